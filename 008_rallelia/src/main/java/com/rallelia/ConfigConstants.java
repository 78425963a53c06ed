package com.rallelia;

/**
 * Marks the classes that read their settings through Config (the com/rallelia/config.properties
 * bundle).
 */
public interface ConfigConstants {
}
