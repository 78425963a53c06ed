package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Classe permettant de gérer les sockets en natif.
 */
public final class SocketManager
{

  public static boolean verbose = true;

  public static boolean ready   = true;

  static
  {
    WDProjet.getInstance().ajouterEcouteurProjet(new SocketProjectListener());
  }

  /**
   * Permet de fermer toutes les sockets.
   */
  static final synchronized void closeAll()
  {
    if (connections != null)
    {
      Iterator<SocketConnection> itr = connections.values().iterator();
      SocketConnection con;
      while (itr.hasNext())
      {
        con = itr.next();
        try
        {
          con.close();
        }
        catch (Exception e)
        {}
      }
    }
  }

  /**
   * Permet de fermer la connexion passée en paramètre.
   * 
   * @param carteId
   *          le nom de la connexion
   * @throws SocketOperationException
   *           s'il y eu un probème à la fermeture.
   */
  public static final void closeConnection(String carteId)
      throws SocketOperationException
  {
    SocketConnection con = getConnection(carteId);
    try
    {
      con.close();
      removeConnection(carteId);
    }
    catch (IOException e)
    {
      throw new SocketOperationException(Messages.formatMessage(strings[1],
          carteId), e.getMessage());
    }
  }

  /**
   * Permet de spécifier les options de la connexion.
   * 
   * @param carteId
   *          le nom de la connexion.
   * @param nomOption
   *          une des constante identifiant l'option à spécifier.
   * @param Value
   *          la valeur de l'option.
   */
  public static final void setOptions(String carteId,
      int nomOption,
      String Value)
  {
    SocketConnection con = getConnection(carteId);
    if (nomOption<0 || nomOption>3)
    {
      WDErreurManager.signalerErreur(Messages.getMessage(strings[13]));
    }
    synchronized (con)
    {
      con.setOption(nomOption);
      con.setOptionValue(Value);
    }
  }

  private static HashMap connections = null;

  private static synchronized void register(String carteId,
      SocketConnection connection)
  {
    if (connections == null)
    {
      connections = new HashMap();
    }
    connections.put(carteId, connection);
  }

  /**
   * Permet d'émettre un message.
   * 
   * @param nomSocket
   *          le nom de la socket.
   * @param datas
   *          le message sous forme binaire à émettre.
   * @throws SocketOperationException
   *           s'il y a eu un problème à l'émission.
   */
  public static final void send(String nomSocket,
      byte[] datas)
      throws SocketOperationException
  {
    SocketConnection con = getConnection(nomSocket);
    try
    {
      con.send(datas);
    }
    catch (IOException e)
    {
      throw new SocketOperationException(Messages.getMessage(strings[10]), e.getMessage());
    }
  }

  /**
   * Permet d'établir une connexion.
   * 
   * @param carteId
   *          le nom de la socket (identificateur de la connexion)
   * @param port
   *          le numéro du port de connexion.
   * @param machineCibleIp
   *          le nom de la machine avec laquelle on veut se connecté(nom DNS ou
   *          Ip) ou sa désignation.
   * @param TimeOut
   *          le time out en ms.
   * @throws SocketOperationException
   *           si la connexion à échoué.
   */
  public static final boolean connect(String carteId,
      int port,
      String machineCibleIp,
      int TimeOut)
      throws SocketOperationException
  {
    if (carteId == null || carteId.equals(""))
    {
      WDErreurManager.signalerErreur(Messages.getMessage(strings[7]));
    }
    if (port<=0 || port>65535)
    {
      WDErreurManager.signalerErreur(Messages.formatMessage(strings[6],
          String.valueOf(port)));
    }
    if (isConnected(carteId))
    {
      WDErreurManager.signalerErreur(Messages.formatMessage(strings[5],
          carteId));
    }
    try
    {
      register(carteId,
          new ClientSocketConnection(port,
              machineCibleIp,
              TimeOut));
      return true;
    }
    catch (IOException e)
    {
      String msg;
      if (e instanceof UnknownHostException)
      {
        msg = Messages.getMessage(strings[4]);
      }
      else
      {
        msg = Messages.getMessage(strings[3]);
      }
      throw new SocketOperationException(msg, e.getMessage());
    }
  }

  public static final byte[] receive(
      String inCarteId,
      boolean inModeBloquant,
      int inTimeOut,
      int TailleMax)
      throws SocketOperationException
  {
    int timeOut = inModeBloquant ? 0 : Math.abs(inTimeOut);
    SocketConnection con = getConnection(inCarteId);
    byte[] message = null;
    try
    {
      message = con.receive(timeOut, TailleMax);
    }
    catch (SocketTimeoutException ste)
    {
      // Rien à faire, car il n'y a pas eu de message jusqu'au prochain time
      // out.
    }
    catch (IOException e)
    {
      throw new SocketOperationException(Messages.getMessage(strings[0]), e.getMessage());
    }
    return message;
  }

  private static final synchronized SocketConnection getConnection(String carteId)
  {
    SocketConnection con = null;
    if (connections != null)
    {
      con = (SocketConnection) connections.get(carteId);
      if (con != null)
      {
        return con;
      }
    }
    WDErreurManager.signalerErreur(Messages.formatMessage(strings[11],
        carteId));
    return con;
  }

  public static final synchronized boolean isConnected(String carteId)
  {
    if (connections == null)
    {
      return false;
    }
    else
    {
      return connections.containsKey(carteId);
    }
  }

  private static synchronized void removeConnection(String carteId)
  {
    if (connections != null)
    {
      // Supprime l'objet de la liste des connexions ouverte.
      SocketConnection con = (SocketConnection) connections.remove(carteId);
      if (con != null)
      {
        // Demande la fermeture de la connexion (interne).
        con.release();
      }
    }
  }

  // Clés de déchiffrement de la table des chaînes
  private static final int            KEY0    = 0x45;
  private static final int            KEY1    = 0x4A;
  private static final int            KEY2    = 0x5F;
  private static final int            KEY3    = 0x2E;
  private static final int[]          KEY     = new int[] { KEY0,KEY1,KEY2,KEY3,KEY0 };
  private static final String[]       strings = {
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")),
      decrypt(prepare("")) };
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
      chars[0] ^= KEY0;
    }
    return chars;
  }
}
