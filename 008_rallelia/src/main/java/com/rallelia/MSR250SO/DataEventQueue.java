package com.rallelia.MSR250SO;

import java.util.LinkedList;

import jpos.JposException;
import jpos.events.DataEvent;
import jpos.events.ErrorEvent;
import jpos.events.JposEvent;
import jpos.services.EventCallbacks;

/**
 * The service's input events, in order, delivered on a thread of their own while DataEventEnabled
 * is true and events are not frozen. Each data event delivered clears DataEventEnabled; with
 * AutoDisable the device is disabled as a data event arrives.
 */
class DataEventQueue implements Runnable {
  private final MSR250Service service;
  private final EventCallbacks callbacks;
  private final LinkedList<JposEvent> events = new LinkedList<JposEvent>();
  private boolean autoDisable;
  private boolean dataEventEnabled;
  private boolean freezeEvents;

  DataEventQueue(MSR250Service service, EventCallbacks callbacks) {
    this.service = service;
    this.callbacks = callbacks;
    Thread deliverer = new Thread(this, "MSR250 events");
    deliverer.setDaemon(true);
    deliverer.start();
  }

  synchronized void processDataEvent(DataEvent event) {
    events.add(event);
    if (autoDisable) {
      try {
        service.setDeviceEnabled(false);
      } catch (JposException e) {
      }
    }
    notifyAll();
  }

  synchronized void processErrorEvent(ErrorEvent event) {
    events.add(event);
    notifyAll();
  }

  synchronized void clearInput() {
    events.clear();
  }

  synchronized int getDataCount() {
    int count = 0;
    for (JposEvent event : events) {
      if (event instanceof DataEvent) count++;
    }
    return count;
  }

  synchronized boolean getAutoDisable() { return autoDisable; }

  synchronized void setAutoDisable(boolean autoDisable) { this.autoDisable = autoDisable; }

  synchronized boolean getDataEventEnabled() { return dataEventEnabled; }

  synchronized void setDataEventEnabled(boolean enabled) {
    dataEventEnabled = enabled;
    notifyAll();
  }

  synchronized boolean getFreezeEvents() { return freezeEvents; }

  synchronized void setFreezeEvents(boolean freeze) {
    freezeEvents = freeze;
    notifyAll();
  }

  /** Events queued before a disable stay queued and are still delivered, as UPOS has it. */
  synchronized void setDeviceEnabled(boolean enabled) {
  }

  public void run() {
    while (true) {
      JposEvent event;
      synchronized (this) {
        while (events.isEmpty() || !dataEventEnabled || freezeEvents) {
          try {
            wait();
          } catch (InterruptedException e) {
            return;
          }
        }
        event = events.removeFirst();
        if (event instanceof DataEvent) dataEventEnabled = false;
      }
      if (event instanceof DataEvent) callbacks.fireDataEvent((DataEvent) event);
      else callbacks.fireErrorEvent((ErrorEvent) event);
    }
  }
}
