package com.misanor.service;

import jpos.events.ErrorEvent;

/**
 * An input error; in track reporting mode it carries the swipe's data event, which is delivered
 * after it when the application answers CONTINUEINPUT.
 */
public class MSRErrorEvent extends ErrorEvent {
	private static final long serialVersionUID = 1L;

	MSRDataEvent dataEvt;

	public MSRErrorEvent(Object source, int errorCode, int errorCodeExtended, int errorLocus, int errorResponse) {
		super(source, errorCode, errorCodeExtended, errorLocus, errorResponse);
	}
}
