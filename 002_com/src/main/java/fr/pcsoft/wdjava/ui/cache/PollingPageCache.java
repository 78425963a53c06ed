package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.ui.list.ListController;
import fr.pcsoft.wdjava.ui.utils.EventPump;

/**
 * Cache dont le chargement des enregistrements est relancé périodiquement
 * par un {@link PollingRunnable}.
 */
public final class PollingPageCache extends BasePageCache {

	/**
	 * Gestion périodique du chargement des enregistrements d'une page.
	 */
	private PollingRunnable poller 	= null;

	public PollingPageCache(ListController controller) {
		super(controller);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void initTimer() {
		poller = new PollingRunnable(this);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void restartTimer() {
		if(poller!=null) {
			if(poller.isActive()) {
				poller.stop();
			}
			limit = Math.max(20, getVisibleRowCount());
			poller.start();
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void stopTimer() {
		if(poller!=null) {
			if(poller.isActive()) {
				poller.stop();
			}
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setCurrentIndex(int row) {
		super.setCurrentIndex(row);
		component.onValueChanged();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void awaitIdle() {
	  if(poller!=null) {
  	  try {
  		  while(poller.isActive()) {
  		    EventPump.pump();
  		  }
  		}
  	  catch(Exception e) {}
	  }
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void dispose() {
		super.dispose();
		stopTimer();
		poller = null;
	}
}
