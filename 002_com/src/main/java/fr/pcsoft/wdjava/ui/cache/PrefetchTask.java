/*
 * Delayed task (300 ms) that fetches the next block of records for a paged list's table column,
 * adds the fetched count to the list's running total and refreshes the display. A block shorter
 * than requested means the data is exhausted, so the refresh timer is cancelled. Access errors go
 * to the JNI or HF error handlers.
 */
package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.DelayedTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.HFAccessException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/**
 * Chargement anticipé d'un bloc d'enregistrements.
 */
final class PrefetchTask extends DelayedTask {
  /**
   * La liste associée.
   */
  final AbstractPagedList list;

	public PrefetchTask(AbstractPagedList list) {
	  super(300);
	  this.list = list;
	}
	/**
   * {@inheritDoc}
   */
  @Override
  public final void execute() {
    // The window is at least 1000: with totalCount 4000, the task asks for 6000 records.
    int window = Math.max(1000 , list.totalCount);
    try {
      long fetched = list.table.getAccess().fetch(list.table.getHandle(), list.column.getId(), (long)(window*1.5d), 0);
      if(fetched<(long)(window*1.5d)) {
        list.cancelRefreshTimer();
      }
      list.totalCount+=fetched;
      list.prepareRefresh();
      list.refreshDisplay();
      // Re-anchors on the first visible row while the page is not yet full.
      if(list.totalCount>list.component.getRowCount() && list.component.getElementsCount()<list.getPageElementCount(false)) {
        list.setCurrentIndex(list.getFirstVisibleIndex());
      }
    }
    catch (WDExceptionJNI e) {
      WDHF_Manager.handleJniError(e,list.table.getAccess());
    }
    catch (HFAccessException e) {
      WDErreurManager.signalHFError(e);
    }
  }
}
