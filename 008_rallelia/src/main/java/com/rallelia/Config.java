package com.rallelia;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Config {     
    /**
     * The base name of the config resource bundle.
     */
    public static final String CONFIG_BUNDLE_NAME = "com.msr.config"; 
     /**
     * Gets a localized string from the error properties for the default locale.
     *
     * @param key the key into the error properties. The key may not be present.
     * @return the error message corresponding to the key and locale (if any)
     */
    public static String getString(String key) {
        // With null args the text is returned unformatted, so braces and apostrophes appear as
        // written. With args, MessageFormat applies, and a literal apostrophe must be written as
        // two.
        return getString(key, (Object[]) null);
    }

    /**
     * Gets a localized string from the error properties.
     *
     * @param key the key into the error properties. The key may not be present
     * @param arg the argument to substitute into the String referred to by the key
     * @return the error message corresponding to the key, locale, and argument
     */
    public static String getString(String key, Object arg) {
        // A null arg still counts as an argument: "{0}" becomes "null".
        return getString(key, new Object[] {arg});
    }

    /**
     * Gets a localized string from the error properties.
     *
     * @param key the key into the error properties. The key may not be present
     * @param arg0 first argument to substitute into the String referred to by the key
     * @param arg1 second argument to substitute into the String referred to by the key
     * @return the error message corresponding to the key, locale, and arguments
     */
    public static String getString(String key, Object arg0, Object arg1) {
        return getString(key, new Object[] {arg0, arg1});
    }

    /**
     * Gets a localized string from the error properties.
     *
     * @param key the key into the error properties. The key may not be present
     * @param arg0 first argument to substitute into the String referred to by the key
     * @param arg1 second argument to substitute into the String referred to by the key
     * @param arg2 third argument to substitute into the String referred to by the key
     * @return the error message corresponding to the key, locale, and arguments
     */
    public static String getString(String key, Object arg0, Object arg1, Object arg2) {
        return getString(key, new Object[] {arg0, arg1, arg2});
    }

    /**
     * Gets a localized string from the error properties.
     *
     * @param key the key into the error properties. The key may not be present
     * @param args arguments to substitute into the String referred to by the key
     * @return the error message corresponding to the key, locale and arguments
     */
    public static String getString(String key, Object[] args) {
        return getString(Locale.getDefault(), key, args);
    }

    /**
     * Gets a localized string from the error properties.
     *
     * @param locale ISO locale value
     * @param key key for the string
     * @param args arguments to substitute into the String referred to by the key
     * @return the error message corresponding to the key, locale and arguments
     */
    public static String getString(Locale locale, String key, Object[] args) {
        // The key itself is the fallback, so a missing entry shows its key instead of failing.
        return getString(locale, key, args, key);
    }

    /**
     * Gets a localized string from the error properties.
     *
     * @param locale the locale (e.g. Locale.US )
     * @param key key the key into the error properties. The key may not be present
     * @param args arguments to substitute into the String referred to by the key
     * @param dflt default value if the property doesn't exist
     * @return the error message corresponding to the key, locale and arguments
     */
    public static String getString(Locale locale, String key, Object[] args, String dflt) {

        if (key == null) {
            throw new IllegalArgumentException("getString: null key");
        }

        // A missing bundle throws MissingResourceException to the caller. Only a missing key falls
        // back to dflt.
        ResourceBundle bundle = ResourceBundle.getBundle("com.rallelia.config", locale);
        try {
            return formatMessage(bundle.getString(key), args);
        } catch (MissingResourceException e) {
            return dflt;
        }
    }

    /**
     * Gets a localized string from the error properties for the default locale.
     *
     * @param key the key into the error properties. The key may not be present.
     * @param dflt the default to return if the property is not set
     * @return the error message corresponding to the key and locale (if any)
     */
    public static String getConfigString(String key, String dflt) {
        // The value is returned without MessageFormat processing.
        return getString(Locale.getDefault(), key, null, dflt);
    }

    private static String formatMessage(String str, Object[] args) {
        if (args == null) {
            return str;
        } else {
            return MessageFormat.format(str, args);
        }
    }
    
}
