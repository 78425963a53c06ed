package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.thread.MainThread;

/**
 * Handler de pagination.
 */
final class PollingRunnable implements Runnable {
    final PollingPageCache pageCache;
    /**
	 * Etat d'activation.
	 */
	protected boolean active = false;

	PollingRunnable(PollingPageCache pageCache) {
      this.pageCache = pageCache;
    }

    /**
	 * @return L'état d'activité du poller.
	 */
	public final boolean isActive() {
		return active;
	}

	/**
	 * Interruption du poller.
	 */
	public final void stop() {
		active = false;
		MainThread.getHandler().removeCallbacks(this);
	}

	/**
	 * Lancement du poller.
	 */
	public final void start() {
		active=true;
		run();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void run() {
	  pageCache.fetchPage();
		if(active) {
			MainThread.getHandler().postDelayed(this, pageCache.delay);
		}
	}
}
