/*
 * Drawer client that sends one text line over TCP to port 25000 on localhost and returns the
 * single line sent back. openDrawer and checkStatus differ only in the digit after the drawer
 * number.
 */
package com.belnonex.device;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;

public class PortDeviceConnector implements ConnectorIfc {
	
	
	public Socket socket;

	public String openDrawer(String drawerno) {
		return sendMessage(drawerno+" 1"+"\n"); 
	}

	public String checkStatus(String drawerno) {
		
	   // The request line is "<drawerno> 0".
	   return sendMessage(drawerno+" 0"+"\n");
			}
	/**
	 * Connects lazily. If connecting fails, the stack trace is printed and null is returned.
	 */
	public Socket getSocket() {
		if (socket == null) {
		try {
			String host = "localhost";
			int port = 25000;
			InetAddress address = InetAddress.getByName(host);
			socket = new Socket(address, port);
				
		}
		catch (IOException e) {
			e.printStackTrace();
		}
			
		}
		return socket;
	}

	public void setSocket(Socket socket) {
		this.socket = socket;
	}
	
	
	/**
	 * Each call writes the message, reads the reply, then closes and clears socket, so the next
	 * call opens a new connection. On any error it returns null. A null msg only closes the
	 * connection.
	 */
	public String sendMessage(String msg) {
		String response=null;
		
		if(msg!=null){
		try {
			
			OutputStream os = getSocket().getOutputStream();
			OutputStreamWriter osw = new OutputStreamWriter(os);
			BufferedWriter bw = new BufferedWriter(osw);
			
			bw.write(msg);
			bw.flush();	
			response=parseResponse();
			
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try {
				getSocket().close();
				socket=null;
			} catch (Exception e) {
				
				e.printStackTrace();
			}
		}
		}
		else{
			try {
				getSocket().close();
				socket=null;
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
		return response;
	}

	
	/**
	 * Returns the first line read, or null if the read fails or the peer closes without sending
	 * anything.
	 */
	public String parseResponse() {
		String responseString = null;
		
		try {
			
			InputStream is = getSocket().getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);

			String msgreceived = br.readLine();
			responseString=msgreceived;
		}
		catch (Exception e) {
			
		}
		return responseString;
	}

}
