/*
 * Delayed task (300 ms) that recomputes a paged list's total record count from its table and
 * refreshes the display. It then re-anchors the list on its first visible row when more records
 * exist than are shown and the page is not yet full. Access errors go to the JNI or HF error
 * handlers.
 */
package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.DelayedTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.error.HFAccessException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/**
 * Mise à jour du nombre total d'enregistrements.
 */
final class TrimTask extends DelayedTask {
  /**
   * La liste associée.
   */
  final AbstractPagedList list;

  public TrimTask(AbstractPagedList list) {
    super(300);
    this.list = list;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void execute() {
    try {
      long totalFetched = list.table.getAccess().getCount(list.table.getHandle());
      // A non-negative count is replaced by a full count and ends the refresh timer. A negative
      // count is kept, and its absolute value becomes the total.
      if(totalFetched>=0) {
        totalFetched = list.table.countRecords(1, "", null, true);
        list.cancelRefreshTimer();
      }
      list.totalCount = Math.abs((int)totalFetched);
      list.prepareRefresh();
      list.refreshDisplay();
      if(list.totalCount>list.component.getElementsCount() && list.component.getElementsCount()<list.getPageElementCount(false)) {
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
