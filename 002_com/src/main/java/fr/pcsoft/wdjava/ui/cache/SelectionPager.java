/*
 * Keeps a page of records loaded around the list's scroll position. Selection, scrolling and
 * position requests all go through selectPosition. With refresh on, it notifies the component at
 * once. Otherwise it clears the pending flag and posts a NotifyRunnable. syncElementCount tops up
 * or trims the loaded elements to the page size, saving and restoring the table position around
 * the work.
 */
package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.utils.UiUpdates;
import fr.pcsoft.wdjava.thread.MainThread;
import fr.pcsoft.wdjava.ui.list.ListController;

/**
 * Cache actif qui pagine les enregistrements selon la position
 * de défilement de la liste.
 */
public final class SelectionPager extends PagedSelectionBase {

  /**
   * Constructeur de la classe.
   * @param controller Le contrôleur associé.
   */
  public SelectionPager(ListController controller) {
    super(controller);
  }

  @Override
  protected final int getRemainingCount() {
    // Records from the first visible one on: with 500 in total and the first visible at 120, 380
    // remain.
    return totalCount - getFirstVisibleIndex();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void selectLast() {
    // The result of hasReachedEnd is ignored. With no records, the position is clamped to 0.
    hasReachedEnd();
    selectPosition(Math.max(0, totalCount - 1), true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void selectPosition(int position,boolean refresh) {
    if(refresh) {
      super.selectPosition(position,refresh);
      // After the base selection, the component is notified only if no call in the current context
      // has type 1138.
      WDContexte contexte = WDAppelContexte.getContexte();
      boolean appelContexte = false;
      if(!contexte.calls.isEmpty()) {
        int taille = contexte.calls.size();
        for(int j=0;j<taille;j++) {
          int typeMessage = contexte.calls.get(j).type;
          if(typeMessage==1138) {
            appelContexte = true;
            break;
          }
        }
      }
      if(!appelContexte) {
        UiUpdates.flush();
        component.notifyDataSetChanged();
      }
    }
    else {
      // The posted NotifyRunnable sets this flag again just before it notifies the component.
      refreshPending = false;
      super.selectPosition(position,refresh);
      MainThread.getHandler().post(new NotifyRunnable(this));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean scrollToPosition(int position) {
    if(position!=component.getFirstVisibleElement()) {
      selectPosition(position, true);
      return true;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void requestPosition(int position, boolean force) {
    int total = totalCount;
    // Out-of-range positions are ignored, as is every position when totalCount is 0.
    if (position < 0 || position >= total) {
      return;
    }
    int first = getFirstVisibleIndex();
    if (force && position == first) {
      return;
    }
    // Without force, only a position outside the loaded window selects: with the first visible at
    // 100 and 30 elements, positions 100 to 129 change nothing.
    if (!force) {
      if (position < first || position >= first + component.getElementsCount()) {
        selectPosition(position, true);
      }
    }
    else {
      selectPosition(position, true);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void syncElementCount() {
    if(isReady()) {
      component.invalidateDrawCache();
      boolean oldSelection = component.isSelectionParProgrammation();
      component.setSelectionParProgrammation(true);
      int savedLock = table.savePosition(this.savedLock);
      try {
        int count = component.getElementsCount();
        int target = getPageElementCount(hasReachedEnd());
        // For too few elements, reading resumes after the last loaded record, or from the table's
        // current position if none is valid.
        if(count<target) {
          // on doit récupérer des lignes complémentaires entres les limites
          // pour recompléter la page courante
          int last = getLastHFPosition();
          if(last>=0) {
            table.seek(last, 2);
            table.move(column, recordFlags, true, 1L, 0L);
          }
          moveToPosition(true, true);
        }
        else
        if(count>target) {
          // on supprime des lignes pour atteindre le nombre d'élément requis.
          while(count>target && component.getElementsCount()>1) {
            // Removal stops once a single element is left.
            removeElements(1, false);
            count =  component.getElementsCount();
          }
        }
      }
      finally {
        if(savedLock>0) {
          table.seek(savedLock, 0);
        }
        component.setSelectionParProgrammation(oldSelection);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void setCurrentIndex(int row) {
    super.setCurrentIndex(row);
    UiUpdates.flush();
    component.onValueChanged();
  }
}
