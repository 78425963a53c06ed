/*
 * Resets logging to console-only and closes the log file when the project closes.
 */
package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

final class LogProjectListener
    implements EcouteurProjet
{
  
  @Override
  public final void onLowMemory()
  {}
  
  @Override
  public final void onFermetureProjet()
  {
    LogWriter.reset();
  }
  
}
