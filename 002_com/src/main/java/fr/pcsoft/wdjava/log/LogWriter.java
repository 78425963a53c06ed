package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugConsole;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class LogWriter
{
  
  // Clés de déchiffrement de la table des chaînes
  private static final int            KEY0      = 0x1A;
  private static final int            KEY1      = 0x56;
  private static final int            KEY2      = 0x5C;
  private static final int            KEY3      = 0x7A;
  private static final int            KEY4      = 0x07;
  private static final int[]          KEY       = new int[] { KEY0,KEY1,KEY2,KEY3,KEY4 };
  
  private static final String[]              strings           = {
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare(""))                                };
  
  /** Flux de génération du fichier de log */
  private static RandomAccessFile            logFile           = null;
  /** <code>true</code> s'il faut procéder à une génération dans la console */
  private static boolean                     consoleOutput     = true;
  /** <code>true</code> s'il faut générer les messages de log dans un fichier */
  private static boolean                     fileOutput        = false;
  /** <code>true</code> s'il faut mettre en pause la génération des log */
  private static boolean                     paused            = false;
  
  static
  {
    WDProjet.getInstance().ajouterEcouteurProjet(new LogProjectListener());
  }
  
  public synchronized static void write(String message)
  {
    if (!paused)
    {
      try
      {
        if (consoleOutput)
        {
          DebugConsole.trace(message);
        }
        if (fileOutput && logFile != null)
          try
          {
            logFile.writeBytes(message + System.getProperty(strings[0]));
          }
          catch (IOException e)
          {}
      }
      catch (ArrayIndexOutOfBoundsException aioobe)
      {}
      catch (NullPointerException npe)
      {}
    }
  }
  
  private final static File resolveLogFile(String nomFichier,
                                           boolean purge)
  {
    File resultat = null;
    File flog = FileUtils.getFile(nomFichier);
    
    /*
     * On regarde si le fichier existe déjà et si c'est un fichier ou un
     * répertoire
     */
    if (flog.exists())
    {
      if (flog.isFile())
      {
        if (purge)
        {
          BufferedWriter out = null;
          try
          {
            out = new BufferedWriter(new FileWriter(flog));
            out.write("");
          }
          catch (IOException e)
          {}
          finally
          {
            if (out != null)
            {
              try
              {
                out.close();
              }
              catch (IOException e)
              {}
            }
          }
        }
        resultat = flog;
      }
    }
    else
    {
      // Pas de fichier existant => on tente de le créer
      File repTemp = flog.getParentFile();
      if (repTemp.exists())
        try
        {
          // Si le répertoire existe on tente de créer le fichier
          flog.createNewFile();
          resultat = flog;
        }
        catch (IOException e)
        {}
    }
    
    return resultat;
  }
  
  public synchronized static void reset()
  {
    // On remet les valeurs par défaut
    fileOutput = false;
    consoleOutput = true;
    
    if (logFile != null)
    {
      try
      {
        logFile.close();
      }
      catch (IOException e)
      {}
      logFile = null;
    }
  }
  
  public synchronized static void configure(int valeurs,
                                            String nomFichier)
  {
    
    boolean effacerFichier;
    LogWriter.paused = (valeurs & 0x2) == 0x2;
    
    if (logFile != null)
    {
      try
      {
        logFile.close();
      }
      catch (IOException e)
      {}
      logFile = null;
    }
    if ((valeurs & 0x8) == 0x8 || (valeurs & 0x1000) == 0x1000)
    {
      // Fichier et Console => par défaut la console
      consoleOutput = true;
      // Si l'utilisateur c'est entêté à mettre les deux on y va
      fileOutput = (valeurs & 0x4) == 0x4;
    }
    else
      if ((valeurs & 0x4) == 0x4)
      {
        fileOutput = true;
        consoleOutput = false;
      }
    
    // efface le fichier
    effacerFichier = (valeurs & 0x10) == 0x10;
    
    if (fileOutput || effacerFichier)
    {
      // Si pas de fichier on en crée un par défaut
      if (nomFichier == null || nomFichier.equals(""))
      {
        String nomAppli = WDProjet.getInstance().getNom();
        nomFichier = FileUtils.completeDirectory(FileUtils.getDefaultDirectory()) + strings[2] + nomAppli
            + strings[1];
      }
      File logFile = resolveLogFile(nomFichier,
          effacerFichier);
      if (logFile != null)
      {
        try
        {
          LogWriter.logFile = new RandomAccessFile(logFile,
              strings[3]);
          // positionnement en fin de fichier
          LogWriter.logFile.seek(LogWriter.logFile.length());
        }
        catch (Exception e)
        {}
      }
      else
      {
        consoleOutput = true;
        fileOutput = false;
      }
    }
  }
  // Déchiffre une chaîne par un XOR cyclique sur la clé
  private static String decrypt(char[] chars)
  {
    for (int i=0,len=chars.length; i<len; i++)
    {
      chars[i] ^= KEY[i%5];
    }
    return new String(chars).intern();
  }
  private static char[] prepare(String s)
  {
    char[] chars = s.toCharArray();
    if(chars.length==1)
    {
      chars[0] ^= KEY4;
    }
    return chars;
  }
}
