/*
 * Adapts a list control to a paged source bound to an HF table or query, counting its records and
 * mapping each list element to the HF position it was read from, so that selection, repositioning
 * and removal act on the matching record. computeElementCount either answers at once or starts a
 * delayed task (CountTask, RefreshTask or PrefetchTask) kept in refreshTimer; that task is
 * cancelled before every recount and on release. Subclasses supply the visible row count, the
 * first visible index, end detection and movement, from which the page size helpers are derived.
 * Entry edits call setQuery when the control runs init code, and release drops the component, so
 * no call may follow it.
 */
package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.task.DelayedTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.database.hf.storage.StorageException;
import fr.pcsoft.wdjava.ui.list.ListControl;
import fr.pcsoft.wdjava.ui.list.PagedListSource;
import fr.pcsoft.wdjava.ui.list.source.BaseListSource;

public abstract class AbstractPagedList extends BaseListSource implements PagedListSource
{
	private	DelayedTask		refreshTimer	= null;
	protected boolean		selectionLocked	= false;
	protected ListControl	component;

	public AbstractPagedList(ListControl listControl)
	{
		component = listControl;
	}

	protected final int getTotalHeight()
	{
		// Height is rows times element height, with a partly filled row counted whole: 10
		// elements, 3 per row and height 40 give ceil(3.33) = 4 rows, so 160.
		return (int)(Math.ceil((double) elementCount / component.getMaxElementsCountPerRow()))
				* component.getElementHeight();
	}

	// Retire des éléments en tête ou en fin de liste en libérant leurs positions HF
	public final int removeElements(int count, boolean fromStart)
	{
		// The programmatic-selection flag is forced on while elements are removed and restored in
		// finally, even if a removal throws.
		final boolean selectionParProgrammation = component.isSelectionParProgrammation();
		component.setSelectionParProgrammation(true);
		int removed = 0;
		try
		{
			// Stops after count removals or when the list is empty, so the returned number can be
			// lower than count.
			while (removed < count && component.getElementsCount() > 0)
			{
				final int index = fromStart ? 0 : component.getElementsCount() - 1;
				final Integer hfPosition = new Integer(component.getHFPositionAt(index));
				// A negative position means the element has no record behind it; otherwise the
				// position is released and the listener told before the element goes.
				if (hfPosition >= 0 && table != null)
				{
					table.releasePosition(hfPosition, table.isHFLinked(), false);
					if (column.positionListener != null)
					{
						column.positionListener.onPositionReleased(hfPosition);
					}
				}
				component.removeElementAt(index);
				removed++;
			}
		}
		finally
		{
			component.setSelectionParProgrammation(selectionParProgrammation);
		}
		return removed;
	}

	public abstract int countElements(boolean forceCount);

	protected final int getFirstHFPosition()
	{
		return component.getHFPositionAt(0);
	}

	protected final int getLastHFPosition()
	{
		// Precondition: the list is not empty, else the index passed is -1.
		return component.getHFPositionAt(component.getElementsCount() - 1);

	}

	public int getPageElementCount(boolean lastPage)
	{
		final int maxElementsCountPerRow = component.getMaxElementsCountPerRow();
		int elementsCount;
		if (lastPage)
		{
			// The last page swaps its final row for the real remainder: 5 visible rows, 3 per row
			// and 10 elements give 4*3 + 1 = 13, which the min below caps at 10.
			elementsCount = (getVisibleRowCount() - 1) * maxElementsCountPerRow + getLastPageSize();
		}
		else
		{
			elementsCount = getVisibleRowCount() * maxElementsCountPerRow;
		}
		return Math.min(elementsCount, elementCount);
	}

	protected final int getLastPageSize()
	{
		final int maxElementsCountPerRow = component.getMaxElementsCountPerRow();
		// A zero remainder means the last row is full: 9 elements at 3 per row give 3, not 0.
		int remainder = elementCount % maxElementsCountPerRow;
		if (remainder == 0)
		{
			remainder = maxElementsCountPerRow;
		}
		return remainder;
	}

	@Override
	public final void setSelectionLocked(boolean q)
	{
		selectionLocked = q;
	}

	protected abstract void moveToPosition(boolean expandSelection, boolean forceMove);

	protected abstract boolean hasReachedEnd();

	public abstract int getVisibleRowCount();

	@Override
	public final boolean selectRow(final int index, int relativeMovement)
	{
		final int hfPositionAt = component.getHFPositionAt(index);
		// Only positions above zero are used; zero or negative returns false without moving the
		// table.
		if (hfPositionAt > 0)
		{
			goToHFPosition(hfPositionAt, false);
			if (relativeMovement != 0)
			{
				// Moves forwards or backwards by the absolute offset from the selected record;
				// success is judged by whether the table ends on a record.
				table.moveRelative(column, relativeMovement > 0, true, Math.abs(relativeMovement), 0l);
			}
			if (table.isOnRecord())
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean isIndexInPage(int index)
	{
		final int firstIndex = getFirstVisibleIndex();
		// The page runs from the first visible index over the page size, using the shorter
		// last-page size once the subclass reports the end.
		return (index >= firstIndex && index < firstIndex + getPageElementCount(hasReachedEnd()));
	}

	public abstract int getFirstVisibleIndex();

	@Override
	public final void syncSourcePosition(int index)
	{
		// The source follows the selection only when the control is set to do so, and only for
		// elements with a record.
		if (component.isChangeSourcePositionOnSelection())
		{
			int hfIndex = component.getHFPositionAt(index);
			if (hfIndex >= 0 && table != null)
			{
				table.positionOn(hfIndex, 2);
			}
		}
	}

	@Override
	public final boolean onAction(String libelleItem)
	{
		boolean result;
		if (result = super.onAction(libelleItem))
		{
			if (component.isExecCodeInit())
			{
				setQuery("");
			}
		}

		return result;
	}

	@Override
	public final boolean onSelectedValue(String libelleItem)
	{
		boolean result;
		if (result = super.onSelectedValue(libelleItem))
		{
			if (component.isExecCodeInit() && valueSource != null)
			{
				// Each element with a record is revisited: the table is positioned on it so
				// valueSource yields that record's value, which becomes the element's stored
				// value.
				for (int i = 0; i < component.getElementsCount(); i++)
				{
					int hfIndex = component.getHFPositionAt(i);
					if (hfIndex != -1)
					{
						table.positionOn(hfIndex, 2);
						component.setElementStoredValue(i, valueSource.getValeur());
					}
				}
			}
		}
		return result;
	}

	@Override
	public boolean addEntry(String libelle) throws WDException
	{
		boolean result;
		if (result = super.addEntry(libelle))
		{
			component.initLiaisons();
			if (component.isExecCodeInit())
			{
				setQuery("");
			}
		}

		return result;
	}

	@Override
	public final boolean selectIndex(int index)
	{
		return selectRow(index, 0);
	}

	public abstract void onEmptyRefresh();

	// Ajoute à la liste un élément construit à partir des valeurs courantes
	protected void addElementAt(int dernierIndex, int nbElements)
	{
		// Reads the label, optional source value and stored value from the current source record,
		// so the table must already be on the wanted record.
		String libelleItem = labelSource.getString();
		String sourceValue = null;
		if (valueSource != null)
		{
			sourceValue = valueSource.getString();
		}
		if (valueHolder != null)
		{
			WDObjet storedValue = valueHolder.getValeur();
			component.addElement(libelleItem, sourceValue, storedValue, dernierIndex, nbElements);
		}
		else
		{
			component.addElement(libelleItem, sourceValue, dernierIndex, nbElements);
		}
	}
	
	protected Object createCellAt(int hfPosition)
	{
		// Same values as addElementAt, but the element is only built, tagged with its HF position,
		// not added.
		String libelleItem = getLabel();
		String sourceValue = null;
		if (valueSource != null)
		{
			sourceValue = valueSource.getString();
		}
		return valueHolder != null
				? component.createElement(libelleItem, sourceValue, valueHolder.getValeur(), hfPosition)
				: component.createElement(libelleItem, sourceValue, hfPosition);
	}

	@Override
	public boolean insertEntry(String libelle)
	{
		boolean result;
		if (result = super.insertEntry(libelle))
		{
			if (component.isExecCodeInit())
			{
				setQuery("");
			}
		}
		return result;
	}

	@Override
	protected final long computeElementCount()
	{
		long result = 0;

		if (table != null)
		{
			// A table not bound to HF is counted by the base class; with no table the count is 0.
			if (table.isHFLinked())
			{
				result = 0;
				long elementsCount = 0;
				// Any pending count task is stopped and the stored count cleared first, so a stale
				// value or task cannot outlive this recount.
				cancelRefreshTimer();
				this.elementCount = 0;

				try
				{
					if (table.isRequete())
					{
						// Si comptage via requête
						if (table.getStorage().canCountQuery(table.getHandle()))
						{
							elementsCount = table.getStorage().getQueryCount(table.getHandle());
							// A positive query count is confirmed by an exact count and stored;
							// otherwise a CountTask retries after a 300 delay and the absolute
							// value is returned.
							if (elementsCount > 0)
							{
								elementsCount = table.countRecords(1, "", null, true);
								this.elementCount = (int) elementsCount;
							}
							else
							{
								refreshTimer = new CountTask(this);
								refreshTimer.start(300);
							}
							result = Math.abs(elementsCount);
						}
						else
						{
							// When the query cannot be counted, a RefreshTask starts at once and
							// the returned count is the 0 just stored.
							refreshTimer = new RefreshTask(this);
							refreshTimer.start(0);
							result = this.elementCount;
						}

					}
					else
					{
						if (!table.getStorage().canPrefetch(table.getHandle(), column.getItemName()))
						{
							result = table.countRecords(0, "", null,
									true);
						}
						else
						{
							// Prefetches at most 1000 entries of the column's item to decide
							// whether an exact answer is cheap.
							elementsCount = table.getStorage().prefetch(
									table.getHandle(), column.getItemName(),
									1000L, 2);

							if (elementsCount < 1000)
							{
								// With nothing prefetched, one read tells whether at least one
								// record exists, giving 0 or 1.
								if (elementsCount == 0)
								{
									table.read(column,
											true, true, 16384L);
									result = table.isOutOfRange() ? 0
											: 1;
								}
								else
								{
									// On retourne le nombre
									// d'élément
									result = Math.max(0, elementsCount + 1);
								}
							}
							else
							{
								// At 1000 or more, a PrefetchTask carries on after a 300 delay and
								// the caller gets the prefetched count plus one.
								refreshTimer = new PrefetchTask(this);
								refreshTimer.start(300);
								elementsCount++;
								result = elementsCount;
							}
						}
					}
				}
				catch (StorageException e)
				{
					// Errors go to the error managers; the result then keeps the value it held
					// when the error occurred.
					WDErreurManager.raiseException(e);
				}
				catch (WDExceptionJNI e)
				{
					WDHF_Manager.handleJNIException(e, table.getStorage());
				}

			}
			else
			{
				result = super.computeElementCount();
			}
		}

		return result;
	}

	@Override
	public final void init() throws WDException
	{
		super.init();
		if (table != null)
		{
			component.initLiaisons();
		}
	}

	@Override
	public void adjustSelection()
	{
		super.adjustSelection();
	}

	final void cancelRefreshTimer()
	{
		if (refreshTimer != null)
		{
			if (refreshTimer.active)
			{
				// The active flag is cleared before stop, and the reference dropped so the next
				// count starts a new task.
				refreshTimer.active = false;
				refreshTimer.stop();
			}
			refreshTimer = null;
		}
	}

	@Override
	public void release()
	{
		super.release();
		cancelRefreshTimer();
		// The timer is cancelled before the component is dropped, so no running task is left
		// holding this source.
		component = null;
	}
}
