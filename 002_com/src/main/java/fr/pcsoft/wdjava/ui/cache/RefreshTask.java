package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.DelayedTask;

/**
 * Chargement incrémental des enregistrements de la liste.
 */
final class RefreshTask extends DelayedTask {
  final AbstractPagedList list;

  /**
   * Position mémorisée pour reprendre le chargement (-1 au premier passage).
   */
  int     updateLockId = -1;

  public RefreshTask(AbstractPagedList list) {
    super(100);
    this.list = list;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void execute() {
    // on mémorise la position en cours.
    int savedLock = list.currentIndex();
    try {
      int start;
      long fetched;
      if(updateLockId==-1) {
        if(!list.table.readFirst(list.column,true,false,16384L)) {
          list.updateLockId = -1;
          // on annule le rafraichissement.
          list.cancelRefreshTimer();
          // on rafraichie l'indicateur de scroll pour mettre à jour l'état.
          list.refreshDisplay();
          return;
        }
        list.refreshRunning = true;
        start = list.currentIndex();
        // On effectue immédiatement un premier chargement des données
        list.table.move(list.column, true, false, 1000L, 0L);
        fetched = 1000L;
      }
      else {
        list.goToPosition(updateLockId, true);
        start = updateLockId;
        fetched = (long)(Math.max(1000 , list.totalCount)*1.5d);
        list.table.move(list.column, true, false, fetched, 0L);
      }

      // on détermine si l'on a atteint la fin du jeu de données
      if (list.table.isAtEnd()) {
        // on se repositionne puis on charge les enregistrements restants un par un.
        list.goToPosition(start, false);
        int count = 0;
        do {
          // on ajoute un seul l'enregistrement.
          if (list.table.move(list.column, true, false, 1L, 0L)) {
            count++;
          }
        }
        while(!list.table.isAtEnd());
        list.cancelRefreshTimer();
        list.totalCount += count;
      }
      else {
        list.totalCount+=fetched;
        AbstractPagedList.releaseLock(updateLockId);
        // on mémorise la position atteinte pour le prochain passage.
        updateLockId = list.currentIndex();
      }
      list.prepareRefresh();
      list.refreshDisplay();
    }
    finally {
      if(savedLock!=-1) {
        // replacement de la position en cours.
        list.goToPosition(savedLock, false);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void onCancel() {
    super.onCancel();
    if(updateLockId>=0) {
      try {
        AbstractPagedList.releaseLock(updateLockId);
      }
      catch (WDException e) {
      }
    }
  }
}
