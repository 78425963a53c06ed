/*
 * Closes each registered socket connection when the project closes; low-memory notifications do
 * nothing.
 */
package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

final class SocketProjectListener
    implements EcouteurProjet
{

  @Override
  public final void onLowMemory()
  {}

  @Override
  public final void onFermetureProjet()
  {
    SocketManager.closeAll();
  }
}
