/*
 * Binds a few functions of the native C library, loaded under the name "c" through JNA, so that
 * Java code can call them directly.
 */
package com.brivetor.jpos;

import com.sun.jna.Library;
import com.sun.jna.Native;

public interface CLibInterface extends Library {
	public CLibInterface INSTANCE = (CLibInterface) Native.loadLibrary("c", CLibInterface.class);

	public void printf(String format, Object... args);

	public int sprintf(byte[] buffer, String format, Object... args);

	public int scanf(String format, Object... args);

	int open(String pathname, int flags);

	int ioctl(int fd, int cmd, Object... args);
};
