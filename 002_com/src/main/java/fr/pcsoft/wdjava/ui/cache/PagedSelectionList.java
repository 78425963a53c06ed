/*
 * Specializes the paged list for selection controls whose page follows the control's first visible
 * element, with one more visible row than the control reports. After a recount shrinks the list,
 * adjustSelection trims the selection. setQuery compares the command text, ignoring case, against
 * decoded keys: it may run init code, execute a pending query or raise an error, and after a reset
 * it selects the first element. Repeated zone controls build their elements from their file-linked
 * cell values instead of the label source.
 */
package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.requete.QueryDescriptor;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;
import fr.pcsoft.wdjava.ui.champs.zr.RepeatedZoneControl;
import fr.pcsoft.wdjava.ui.list.ListControl;

public abstract class PagedSelectionList extends AbstractPagedList
{
	private static final String[] keys = { decodeString(toChars("")),
			decodeString(toChars("")),
			decodeString(toChars("")) };

	public PagedSelectionList(ListControl component)
	{
		super(component);
	}

	@Override
	public final void adjustSelection()
	{
		int previousCount = elementCount;
		super.adjustSelection();
		int newCount = elementCount;
		// Acts only when the count shrank: 10 down to 6 with a single selection at 8 moves it to
		// 5; an empty list clears it.
		if (previousCount > newCount && newCount >= 0)
		{
			final SelectionModel selectionModel = component.getSelectionModel();
			if (newCount == 0)
			{
				selectionModel.clearSelection();
			}
			else if (!selectionModel.isMultiSelection() && selectionModel.getLastSelectedIndex() >= newCount)
			{
				selectionModel.setSelectionRange(newCount - 1, newCount - 1);
			}
			else
			{
				selectionModel.removeSelectionRange(newCount - 1, previousCount - 1);
			}
		}
	}

	@Override
	public void setQuery(String text)
	{
		// doReset records that the list restarted at index 0, so the first element is selected at
		// the end.
		boolean doReset = false;
		
		if (text.equalsIgnoreCase(keys[0]) || text.equalsIgnoreCase(""))
		{
			if (text.equalsIgnoreCase(keys[0]))
			{
				component.execCodeInit();
			}
			// A query still awaiting execution is run through the keys[2] branch instead of simply
			// resetting the index.
			if (table != null && table.isRequete() && ((QueryDescriptor) table).executionPending)
			{
				setQuery(keys[2]);
			}
			else
			{
				setCurrentIndex(0);
				doReset = true;
			}
		}
		else if (text.equalsIgnoreCase(keys[2]))
		{
			// Si on n'utilise pas de requêtage
			if (!table.isRequete())
			{
				setQuery("");
			}
			else
			{
				// On réinitialise les valeurs
				reset();
				// Values are reset before the query runs again; a failed run raises an HF error
				// built from two info codes.
				if (!((QueryDescriptor) table).execute("", 0, null, true))
				{
					WDErreurManager.raiseError(
							WDAPIHF.hErreurInfo(1070)
									.getString(),
							WDAPIHF.hErreurInfo(1089)
									.getString());
				}
				else
				{
					if (pageKeys[0].equals(""))
					{
						// With no first page key set, the table's default key becomes the column.
						column = table.getDefaultKey();
					}
					setCurrentIndex(0);
					doReset = true;
				}
			}
		}
		else if (text.equalsIgnoreCase(""))
		{
			setCurrentIndex(getFirstVisibleIndex());
		}
		else if (text.equalsIgnoreCase(""))
		{
			adjustSelection();
			countElements(true);
		}
		else
		{
			// Any other text raises a message from keys[1] that includes the text given.
			WDErreurManager.raiseErrorMessage(Messages.getMessage(keys[1], text));
		}

		if (doReset && elementCount > 0)
		{
			SelectionModel selectionModel = component.getSelectionModel();
			selectionModel.setSelectionRange(0, 0);
			// Selects element 0 and, unless the mode is 99, runs PCode 33 if element 0 ended up
			// selected.
			if (selectionModel.getSelectionMode() != 99)
			{
				if (selectionModel.isSelected(0))
				{
					((Champ) component).appelPCode(33);
				}
			}
		}
	}

	@Override
	public final int getVisibleRowCount()
	{
		// A control showing at most 8 rows gives 9.
		return component.getMaxVisibleRowCount() + 1;
	}

	@Override
	protected final boolean hasReachedEnd()
	{
		// First index 20 and a page of 9 reach the end once the count is at most 28.
		return (getFirstVisibleIndex() + getPageElementCount(false) - 1) >= elementCount;
	}

	@Override
	protected final void addElementAt(int dernierIndex, int nbElements)
	{
		if(((Champ)component).isZoneRepetee())
		{
			// Repeated zone elements take the control's file-linked cell values as label, and
			// their stored value comes from valueSource, not valueHolder.
			WDObjet[] libelle = ((RepeatedZoneControl)component).getValeurCelluleLiaisonFichier();
			WDObjet storedValue = null;
			if (valueSource != null)
			{
				storedValue = valueSource.getValeur();
			}
			component.addElement(libelle, storedValue, dernierIndex, nbElements);
		}
		else
		{
			super.addElementAt(dernierIndex, nbElements);			
		}
	}

	@Override
	protected final Object createCellAt(int index)
	{
		// A repeated zone builds its element from the index alone.
		return component instanceof RepeatedZoneControl?component.createElement(index):super.createCellAt(index);
	}
	
	@Override
	public final void onEmptyRefresh()
	{
		// RAS
	}
	
	@Override
	public final int getFirstVisibleIndex()
	{
		return component.getFirstVisibleElement();
	}
	
	@Override
	public void setFirstVisibleIndex(int index, boolean expandSelection)
	{
		// expandSelection is not used here.
		component.setFirstVisibleElement(index);
	}

	private static String decodeString(char[] data)
	{
		// Undoes in place the character mix used for the keys, cycling over five values by
		// position, then interns the result.
		int len = data.length;
		for (int i = 0; len > i; i++)
		{
			data[i] = (char) (data[i] ^ ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 'c' : 14) : 45) : 109) : 101));
		}

		// Tant qu'à faire on interne la chaine décodée
		return new String(data).intern();
	}

	private static char[] toChars(String data)
	{
		char[] result = data.toCharArray();
		if (result.length < 2)
		{
			result[0] ^= 'c';
		}
		return result;
	}

}
