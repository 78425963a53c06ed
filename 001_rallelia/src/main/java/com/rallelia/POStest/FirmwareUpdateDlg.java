package com.rallelia.POStest;

import javax.swing.JDialog;

import jpos.POSPrinter;

/**
 * The printer's Firmware Update dialog. Nothing in the test program opens it yet (NewTestGUI's
 * firmware() is never called), so it holds only the printer it is for.
 */
public class FirmwareUpdateDlg extends JDialog {
	private static final long serialVersionUID = 1L;

	private final POSPrinter posPrinter;

	public FirmwareUpdateDlg(POSPrinter posPrinter) {
		this.posPrinter = posPrinter;
		setTitle("Firmware Update");
		setModal(true);
		setSize(400, 300);
	}
}
