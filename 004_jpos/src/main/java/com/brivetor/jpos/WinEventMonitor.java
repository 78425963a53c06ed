/*
 * Watches Windows power events through a hidden window. The constructor starts a thread that
 * registers a window class with this object as its window procedure, creates the window and pumps
 * its messages; callback runs on that thread and records suspend and resume in the static flags.
 * CloseWindow, called from another thread, sets bStopThread, posts WM_CLOSE to wake GetMessage and
 * polls until the thread sets bExitThread after tearing the window down.
 */
package com.brivetor.jpos;

import com.sun.jna.WString;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinDef.HWND;
import com.sun.jna.platform.win32.WinDef.LPARAM;
import com.sun.jna.platform.win32.WinDef.LRESULT;
import com.sun.jna.platform.win32.WinDef.WPARAM;
import com.sun.jna.platform.win32.WinUser;
import com.sun.jna.platform.win32.WinUser.MSG;
import com.sun.jna.platform.win32.WinUser.WNDCLASSEX;
import com.sun.jna.platform.win32.WinUser.WindowProc;

public class WinEventMonitor implements WindowProc
{
	/**
	 * Windows message and power broadcast codes, matched against uMsg in callback and wParam in
	 * onPowerChange.
	 */
	static final int WM_POWERBROADCAST = 0x0218;
	static final int PBT_APMPOWERSTATUSCHANGE = 0xA;
	static final int PBT_APMRESUMESUSPEND = 0x07;
	static final int PBT_APMSUSPEND = 0x04;
	static final int PBT_POWERSETTINGCHANGE = 0x8013;
	/**
	 * Written by the message thread and read by CloseWindow; it stays null until CreateWindowEx
	 * returns.
	 */
	private volatile HWND hWnd = null;
	private volatile Boolean bStopThread = false;
	private volatile Boolean bExitThread = false;
	/**
	 * Static and shared by every instance; set from the message thread by onPowerChange.
	 */
	public static boolean bSuspending = false;
	public static boolean bResuming = false;

	public WinEventMonitor() {
		bStopThread = false;
		bExitThread = false;
		
		Thread readerThread = new Thread(new Runnable() {
		
			@Override
			public void run() {

				WString windowClass = new WString("AnotherWindowClass");

				WinDef.HMODULE hInst = Kernel32.INSTANCE.GetModuleHandle("");
				
				Log.i("WinEventMonitor: Message Thread, enter");
				
				WNDCLASSEX wClass = new WNDCLASSEX();
				wClass.hInstance = hInst;
				wClass.lpfnWndProc = WinEventMonitor.this;
				wClass.lpszClassName = windowClass;
				
				User32.INSTANCE.RegisterClassEx(wClass);
				
				hWnd = User32.INSTANCE.CreateWindowEx(0x00000008,windowClass, "hidden window, used only to catch the windows events",
						0,0,0,0,0,null,null,hInst, null);
				

				MSG msg = new MSG();
				
				// bStopThread is only rechecked after GetMessage returns, which is why CloseWindow
				// posts a message after setting it; a zero return from GetMessage also ends the
				// loop.
				while (!bStopThread)
				{				
					if(User32.INSTANCE.GetMessage(msg, hWnd, 0, 0) != 0)
					{
						User32.INSTANCE.TranslateMessage(msg);
						User32.INSTANCE.DispatchMessage(msg);
					}
					else
					{
						break;
					}
				}
				
				// Teardown runs on the thread that created the window, and bExitThread is set only
				// after it, so CloseWindow does not return before the class is unregistered.
				User32.INSTANCE.DestroyWindow(hWnd);
				User32.INSTANCE.UnregisterClass(windowClass, hInst);

				Log.i("WinEventMonitor: Message Thread, exit");
				bExitThread = true;

			}});
		readerThread.start();
	}

	public LRESULT callback(HWND hwnd, int uMsg, WPARAM wParam, LPARAM lParam)
	{
		Log.i("WinEventMonitor: callback: enter");
		
		switch (uMsg) {
		
		case WM_POWERBROADCAST:
			onPowerChange(wParam, lParam);
			return new LRESULT(0);
		
		case WinUser.WM_DESTROY: {
			Log.i("WinEventMonitor: callback: WM_DESTROY");

			User32.INSTANCE.PostQuitMessage(0);
			return new LRESULT(0);
		}
		
		// Returns without calling DefWindowProc, so the window is not destroyed here; the message
		// only wakes the loop so that it sees bStopThread.
		case WinUser.WM_CLOSE: {
			Log.i("WinEventMonitor: callback: WM_CLOSE");
	
			return new LRESULT(0);
		}
		
		default:
			return User32.INSTANCE.DefWindowProc(hwnd, uMsg, wParam, lParam);
		}
	}
	
	
	protected void onPowerChange(WPARAM wParam, LPARAM lParam)
	{
		switch (wParam.intValue())
		{
		case PBT_POWERSETTINGCHANGE: // Power setting change event has been received. 
			break;
		case PBT_APMSUSPEND://System is suspending operation.
			Log.i("WinEventMonitor: onPowerChange(), PBT_APMSUSPEND");			
			bSuspending = true;
			break;
		case PBT_APMRESUMESUSPEND:
			Log.i("WinEventMonitor: onPowerChange(), PBT_APMRESUMESUSPEND");			
			// A resume clears bSuspending and sets bResuming; nothing in this class resets
			// bResuming.
			bSuspending = false;
			bResuming = true;
			break;
		case PBT_APMPOWERSTATUSCHANGE:
			
			break;
		}		
	}
	
	/**
	 * The posted WM_CLOSE unblocks GetMessage. This method then polls every 100 ms until the
	 * message thread has destroyed its window and unregistered its class.
	 */
	public void CloseWindow()
	{
		Log.i("WinEventMonitor: CloseWindow() Enter");

		bStopThread = true;

		// Send message to wake up the reader task and terminate it
		User32.INSTANCE.PostMessage(hWnd, WinUser.WM_CLOSE, new WPARAM(0), new LPARAM(0));

		// Waiting for the reader task to finish
		while (!bExitThread) {
			Util.sleep(100);
		}

		Log.i("WinEventMonitor: CloseWindow() Exit");
	}
}
