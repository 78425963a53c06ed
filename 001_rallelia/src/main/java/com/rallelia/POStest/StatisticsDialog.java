package com.rallelia.POStest;

import javax.swing.JDialog;

import jpos.POSPrinter;

/**
 * The printer's Statistics dialog. Nothing in the test program opens it yet (NewTestGUI's
 * stats() is never called), so it holds only the printer it is for.
 */
public class StatisticsDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	private final POSPrinter posPrinter;

	public StatisticsDialog(POSPrinter posPrinter) {
		this.posPrinter = posPrinter;
		setTitle("Statistics");
		setModal(true);
		setSize(400, 300);
	}
}
