/*
 * Runnable posted to the main thread that marks its pager's refresh as pending, then tells the
 * pager's component that its data changed.
 */
package fr.pcsoft.wdjava.ui.cache;

/**
 * Notification des changements.
 */
final class NotifyRunnable implements Runnable {
    final SelectionPager pager;

    NotifyRunnable(SelectionPager pager) {
      this.pager = pager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public final void run() {
	  pager.refreshPending = true;
    pager.component.notifyDataSetChanged();
	}
}
