/*
 * Works out facts about the host for the jpos code. getDistro runs hostnamectl and maps the first
 * recognised output line to one of the integer constants below. getGpioBase runs ls on
 * /sys/class/gpio and parses the number after the first gpiochip entry. isApgDrawer reads a key
 * file to choose the cash drawer maker. Each method logs through Log and signals failure with a
 * fallback value (Not_Detected, -1 or true) instead of letting an IOException escape, and sleep
 * swallows interruption so that callers can poll in a loop.
 */
package com.brivetor.jpos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Util {
	
	/**
	 * Return codes of getDistro; 0 means no supported distribution was matched or hostnamectl
	 * could not be read.
	 */
	static final int Not_Detected = 0;
	static final int CentOS_7 = 1;
	static final int CentOS_8 = 2;
	static final int CentOS_Stream_8 = 3;
	static final int CentOS_Stream_9 = 4;
	static final int Debian_11 = 5;
	static final int Debian_12 = 6;
	static final int Fedora_38 = 7;
	static final int Linux_Mint = 8;
	static final int openSUSE_Leap = 9;
	static final int RedHat_9_2 = 10;
	static final int Rocky_Linux_8_8 = 11;
	static final int SUSE_Desktop_15 = 12;
	static final int SUSE_Server_15 = 13;
	static final int Ubuntu_18_04 = 14;
	static final int Ubuntu_22_04_2 = 15;
	static final int Ubuntu_22_04_3 = 16;
	static final int Ubuntu_23_04 = 17;
	
	/**
	 * Pauses the calling thread; an interruption or any other exception ends the pause early
	 * without being reported, so the caller cannot tell a full sleep from a shortened one.
	 */
	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (Exception ex) {
			
		}
	}
	
	public static int getDistro() {
    	
		String resultLine;

		try {
			Process process = Runtime.getRuntime().exec("hostnamectl");
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

			// Each line is tested against the checks below in their order, and the first match
			// returns at once; a line containing "Debian GNU/Linux 12" yields Debian_12 (6)
			// whatever later lines say.
			while ((resultLine = reader.readLine()) != null) {
				Log.i("Util::getLinuxDistro: hostnamectl output: " + resultLine);

				if (resultLine.contains("CentOS Linux 7")) {
					Log.i("Util::getLinuxDistro: CentOS 7 detected");
					return CentOS_7;
				} else 
				if (resultLine.contains("CentOS Linux 8")) {
					Log.i("Util::getLinuxDistro: CentOS 8 detected");
					return CentOS_8;
				} else 
				if (resultLine.contains("CentOS Stream 8")) {
					Log.i("Util::getLinuxDistro: CentOS Stream 8 detected");
					return CentOS_Stream_8;
				} else 
				if (resultLine.contains("CentOS Stream 9")) {
					Log.i("Util::getLinuxDistro: CentOS Stream 9 detected");
					return CentOS_Stream_9;
				} else 
				if (resultLine.contains("Debian GNU/Linux 11")) {
					Log.i("Util::getLinuxDistro: Debian 11 detected");
					return Debian_11;
				} else 
				if (resultLine.contains("Debian GNU/Linux 12")) {
					Log.i("Util::getLinuxDistro: Debian 12 detected");
					return Debian_12;
				} else 
				if (resultLine.contains("Fedora Linux 38")) {
					Log.i("Util::getLinuxDistro: Fedora Linux 38 detected");
					return Fedora_38;
				} else 
				if (resultLine.contains("Linux Mint")) {
					Log.i("Util::getLinuxDistro: Linux_Mint detected");
					return Linux_Mint;
				} else 
				if (resultLine.contains("openSUSE Leap")) {
					Log.i("Util::getLinuxDistro: openSUSE Leap detected");
					return openSUSE_Leap;
				} else 
				if (resultLine.contains("Red Hat Enterprise Linux 9.2")) {
					Log.i("Util::getLinuxDistro: Red Hat Enterprice 9.2 detected");
					return RedHat_9_2;
				} else 
				if (resultLine.contains("Rocky Linux 8.8")) {
					Log.i("Util::getLinuxDistro: Rocky Linux 8.8 detected");
					return Rocky_Linux_8_8;
				} else 
				if (resultLine.contains("SUSE Linux Enterprise Desktop 15")) {
					Log.i("Util::getLinuxDistro: SUSE Desktop 15 detected");
					return SUSE_Desktop_15;
				} else 
				if (resultLine.contains("SUSE Linux Enterprise Server 15")) {
					Log.i("Util::getLinuxDistro: SUSE Serer 15 detected");
					return SUSE_Server_15;
				} else 
				if (resultLine.contains("Ubuntu 18.04")) {
					Log.i("Util::getLinuxDistro: Ubunto 18.04 detected");
					return Ubuntu_18_04;
				} else 
				if (resultLine.contains("Ubuntu 22.04.2")) {
					Log.i("Util::getLinuxDistro: Ubuntu 22.04.2 detected");
					return Ubuntu_22_04_2;
				} else 
				if (resultLine.contains("Ubuntu 22.04.3")) {
					Log.i("Util::getLinuxDistro: Ubuntu 22.04.3 detected");
					return Ubuntu_22_04_3;
				} else 
				if (resultLine.contains("Ubuntu 23.04")) {
					Log.i("Util::getLinuxDistro: Ubuntu 23.04 detected");
					return Ubuntu_23_04;
				} 
			}			
		} 
		catch (IOException e) {
	        Log.e("Util::getLinuxDistro: " + e.getMessage());
	        return Not_Detected;
		}
		// Reached when the output ends without any line matching a listed name, including when
		// hostnamectl prints nothing.
		Log.e("Util::getLinuxDistro: Linux distru not supported");
		return Not_Detected;
	}
	
	public static int getGpioBase() {

		String resultLine;

		try {

			Process process = Runtime.getRuntime().exec("ls /sys/class/gpio");
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

			// The first line that contains "gpiochip" decides the result; other lines, or an empty
			// listing, fall through to return -1.
			while ((resultLine = reader.readLine()) != null) {

				Log.i("Util::getGpioBase: line = [%s]", resultLine);

				int strLength = resultLine.indexOf("gpiochip");

				if (strLength != -1) {

					// Cuts from where "gpiochip" starts, so the digit scan below always begins
					// right after the 8-character prefix.
					String gpiochip = resultLine.substring(strLength);
					Log.i("Util::getGpioBase: fount gpiochip sub string: [%s]", gpiochip);

					// digits follow the 8-character "gpiochip" prefix
					int idx1 = 8;
					int idx2 = 8;
					// Stops at the first non-digit or at the end; for "gpiochip512" idx1 ends at
					// 11, so substring(8, 11) is "512" and the base is 512. If no digit follows
					// the prefix the substring is empty and Integer.valueOf throws
					// NumberFormatException, which the IOException handler does not catch.
					while ((idx1 < gpiochip.length()) && Character.isDigit(gpiochip.charAt(idx1))) {
						++idx1;
					}

					String xxx = gpiochip.substring(idx2, idx1);
					Log.i("Util::getGpioBase: xxx = [%s]", xxx);

					int gpioBase = Integer.valueOf(xxx);
					Log.i("Util::getGpioBase: GPIO base = %d", gpioBase);

					return gpioBase;
				}
			}
		} 
        catch (IOException e) {
            Log.e("Util::getGpioBase: " + e.getMessage());
            return -1;
       }
        Log.e("Util::getGpioBase: did not find gpiochip info");
		return -1;
	}

	public static boolean isApgDrawer(String filePath)
	{
		try {
			
			// Reading all lines
			for (String line : Files.readAllLines(Paths.get(filePath), StandardCharsets.UTF_8))
			{
				// Strips all whitespace and upper-cases, so " maker = apg " becomes "MAKER=APG";
				// the first APG or NCR Maker line in the file decides the result.
				line = line.replaceAll("\\s","").toUpperCase();
				if (line.equals("MAKER=APG"))
				{
					Log.i("Util::isApgDrawer: APG drawer");
					return true;
				}
				if (line.equals("MAKER=NCR"))
				{
					Log.i("Util::isApgDrawer: NCR drawer");
					return false;
				}
			}
		}
		catch (IOException e) {
		}
		// An unreadable file, or one with no APG or NCR Maker line, is treated as an APG drawer.
		Log.e("Util::isApgDrawer: drawer maker file [%s] missing, or Maker entry not present", filePath);
		return true;
	}
}
