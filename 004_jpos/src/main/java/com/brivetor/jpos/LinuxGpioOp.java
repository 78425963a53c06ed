package com.brivetor.jpos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LinuxGpioOp {

	public LinuxGpioOp() {
		Log.i("LinuxGpioOp::ctor");
	}

	/**
	 * Pulses the port low, then high, 200 ms each, blocking about 400 ms. Failures are only
	 * logged, and the state reads serve logging only.
	 */
	public void openDrawer(String port, boolean active_high)
	{
		// "port" is the name of the entry under /sys/class/gpio
		Log.i("LinuxGpioOp::openDrawer: enter, port= " + port);

		final long sleepTime = 200;

		// Pulse the port low, then high again
		setPortLevel(port, "low");
		Util.sleep(sleepTime);

		Log.i("LinuxGpioOp::openDrawer: after setLevel(low): state = %s",
				getState(port, active_high) ? "open" : "closed");

		setPortLevel(port, "high");
		Util.sleep(sleepTime);

		Log.i("LinuxGpioOp::openDrawer: after setLevel(high): state = %s",
				getState(port, active_high) ? "open" : "closed");
	}

	/**
	 * Reads the sysfs value file and maps it through active_high. Example: output "0" with
	 * active_high false returns true. Empty output, a non-digit first character and an IOException
	 * all return false, the same as inactive.
	 */
	public boolean getState(String port, boolean active_high) {

		// Use this shell command to get the active state of the specified port's sysfs entry:
		//   cat /sys/class/gpio/<port>/value
		// If active high is true then 1 means the port is "active" and 0 means "inactive".
		// If active high is false then 0 means the port is "active" and 1 means "inactive".

		// Get the state of the GPIO port from sysfs
		String cmd = String.format("cat /sys/class/gpio/%s/value", port);

		// Execute command
		Process p;
		try {

			p = Runtime.getRuntime().exec(cmd);

			BufferedReader rd = new BufferedReader(new InputStreamReader(p.getInputStream()));

			StringBuilder sb = new StringBuilder();
			String line = null;

			// Read the output from the command
			while ((line = rd.readLine()) != null) {
				sb.append(line).append("\n");
			}

			try {
				String output = sb.toString();
				if (output.equals("")) {
					return false;
				} else {
					// Only the first character is parsed, so the trailing newline is ignored.
					int val = Integer.parseInt(output.substring(0, 1));

					if (active_high) {
						if( val == 1 )
							return true;
						else
							return false;
					} else {
						if(val == 0)
							return true;
						else
							return false;
					}
				}
			} catch (NumberFormatException e) {
				Log.e("LinuxGpioOp::getState: NumberFormatException: " + e.getMessage());
				return false;
			}

		} catch (IOException e) {
			Log.e("LinuxGpioOp::getState: IOException: " + e.getMessage());
			return false;
		}

	}

	/**
	 * Writing low or high to direction makes the pin an output at that level in one step. Errors
	 * are logged, not thrown.
	 */
	public void setPortLevel(String portNo, String level) {

		// Writing "low" or "high" to the port's "direction" entry makes it an output driven to that level:
		// $ echo low or high > /sys/class/gpio/<port>/direction

		Process p = null;

		// This string is only logged; the command actually run is built below.
		String cmd = String.format("echo %s > /sys/class/gpio/%s/direction", level, portNo);
		Log.i("LinuxGpioOp::setPortLevel: cmd = " + cmd);

		try {
            // level and port are passed as positional parameters so the shell does not interpret them
            String[] cmds = {"sh","-c","echo \"$1\" > /sys/class/gpio/\"$2\"/direction","sh",level,portNo};
			p = Runtime.getRuntime().exec(cmds);

			// Wait for the shell command to complete:
			p.waitFor();

			BufferedReader output = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = "";
			while ((line = output.readLine()) != null) {
				Log.i("LinuxGpioOp::setPortLevel: " + line);
			}

			BufferedReader err = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			while ((line = err.readLine()) != null) {
				Log.i("LinuxGpioOp::setPortLevel: " + line);
			}
		}

		catch (Error e) {
			Log.i("LinuxGpioOp::setPortLevel: Error=" + e.getMessage());
		}

		catch (Exception e) {
			Log.i("LinuxGpioOp::setPortLevel: Exception=" + e.getMessage());
		}

		finally {
			if (p != null) {
				p.destroy();
			}
		}
	}


};
