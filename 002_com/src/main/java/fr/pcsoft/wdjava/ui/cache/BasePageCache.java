package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.Indexes;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.ui.champs.ListField;
import fr.pcsoft.wdjava.ui.list.ListController;

/**
 * Cache qui extrait les enregistrements un par un à partir de la position
 * courante, par chargements successifs limités en nombre.
 */
public abstract class BasePageCache extends PagedSelectionList {
  /**
   * Clés des messages d'erreur (chiffrées).
   */
  private static final String[] MESSAGE_KEYS = {
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars(""))
  };
  /**
   * Le délai entre deux chargements (défaut 50ms).
   */
  protected int delay = 50;
  /**
   * Le nb max d'enregistrements toléré lors d'un chargement.
   */
  protected int limit = 0;

  public BasePageCache(ListController controller) {
    super(controller);
  }

  /**
   * Déchiffre une clé par un XOR cyclique.
   */
  private static String decode(char[] chars) {
    int length = chars.length;
    for (int index = 0; length > index; index++) {
      char value = chars[index];
      int key;
      switch (index % 5) {
        case 0:
          key = 71;
          break;
        case 1:
          key = 84;
          break;
        case 2:
          key = 103;
          break;
        case 3:
          key = 33;
          break;
        default:
          key = 1;
          break;
      }
      chars[index] = (char) (key ^ value);
    }
    return new String(chars).intern();
  }

  private static char[] toChars(String text) {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 1;
    }
    return chars;
  }

  /**
   * Charge les enregistrements suivants à partir de la dernière ligne de la liste.
   */
  protected final void fetchPage() {    
    if (isReady()) {
      boolean locked = column.me!=null;
      if (!locked) {
        table.readFirst(column, recordFlags, true, 16384L);
      }
      int lock = table.savePosition(column);
      int index = -1;
      int count = component.getElementsCount();

      // on cherche une ligne à partir de la situation en cours
      // et celle-ci sera utilisée comme point de départ
      // pour la prochaine itération de lecture.
      for (index = count - 1; index >= 0; index--) {
        int pos = component.getHFPositionAt(index);
        if ((pos >= 0 && table.seek(pos, 2))) {
          break;
        }
      }
      if (index < 0) {
        if (locked) {
          table.readFirst(column, recordFlags, true, 16384L);
        }
      }
      else {
        table.move(column, recordFlags, true, 1L, 0L);
      }
      moveToPosition(true, true);
      if(lock>=0) {
				table.seek(lock, 0);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int selectFirstMatch(boolean refresh) {
    component.invalidateDrawCache();
    int index = searchFirstMatch(refresh);
    if (index < 0) {
      ((ListField) component).listeAffiche(1);
    }
    else {
      setCurrentIndex(index);
    }
    return index;
  }

  /**
   * Initialise le timer de préchargement.
   */
  protected abstract void initTimer();

  /**
   * Ré-initialise le timer de préchargement.
   */
  protected abstract void restartTimer();

  /**
   * Arrete le timer de préchargement.
   */
  protected abstract void stopTimer();

  /**
   * {@inheritDoc}
   */
  @Override
  public final void rebuild() {
    initTimer();
    restartTimer();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean canHandle(WDObjet query) {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final fr.pcsoft.wdjava.core.storage.StorageType getStorageType() {
    return fr.pcsoft.wdjava.core.storage.StorageType.MEMORY;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean isPageCache() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCurrentIndex(int row) {
    if(table!=null && column!=null) {
      // on annule le préchargement en cours.
      component.invalidateDrawCache();
      stopTimer();
      // on vide tout.
      clearAll();
      if(row >= 0) {
        removeElements(component.getElementsCount() - row, false);
        rebuild();
        ((ListField) component).getPosition(row + 1);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int lookupIndex(HFDataSource source, String value, int trueColumnIndex, int wdLanguageFilter) {
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void setQuery(String query) {
    if(query.equalsIgnoreCase("")) { //$NON-NLS-1$
      setCurrentIndex(getFirstVisibleIndex());
    }
    else
    if(query.equalsIgnoreCase("")) { //$NON-NLS-1$
      selectFirstMatch(true);
    }
    else {
      super.setQuery(query);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void moveToPosition(boolean b0, boolean b1) {
    boolean complete = table.isAtEnd();
    if (!complete) {
      long t0 = System.currentTimeMillis();
      int count = 0;
      for (;(count <= limit || limit == -1) && !table.isAtEnd(); count++) {
        int pos = currentIndex();
        addElementAt(component.getElementsCount(), pos);
        table.move(column, recordFlags, true, 1L, 0L);
      }
      // la boucle s'arrête soit sur la fin des données, soit sur la limite.
      complete = count <= limit || limit == -1;
      long t1 = System.currentTimeMillis();
      long elapsed = (t1 - t0);
      if (elapsed < (delay / 2)) {
        limit *= 2;
      }
    }
    if (complete) {
      stopTimer();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object getElementAt(int index) {
    int n = component.getElementsCount();
    Object value = null;
    if (index < 0 || index >= n) {     
      if(component.getElementsCount() == 0) {
        WDErreurManager.signalError(Messages.get(MESSAGE_KEYS[3]) + "\n" + Messages.format(MESSAGE_KEYS[0], component.getName(), String.valueOf(Indexes.toDisplay(index))));//$NON-NLS-1$
      }
      WDErreurManager.signalError(Messages.format(MESSAGE_KEYS[2], component.getName()) + "\n" + Messages.formatMessage(MESSAGE_KEYS[1], Indexes.toDisplay(index) + "", component.getName(), "", n + ""));//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    else {
      value = component.getElementAt(index);
    }
    return value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void reset() {
    stopTimer();
    totalCount=0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void syncElementCount() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onRangeUpdated(int row,final int count) {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void requestPosition(int position,boolean force) {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean addEntry(String label) throws WDException {
    boolean added = super.addEntry(label);
    if(!added) {
      removeElements(component.getElementsCount(), true);
    }
    return added;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean insertEntry(String label) {
    boolean added = super.insertEntry(label);
    if(!added) {
      removeElements(component.getElementsCount(), true);
    }
    return added;
  }
}
