/*
 * Base class for device services that reads trace settings from a JavaPOS configuration entry,
 * writes timestamped trace lines and builds a statistics XML document. getConfig sets the trace
 * flag and trace file, and logMsg checks them on each call. FormatStatistics builds its result in
 * the static message field: XMLHeading resets it, then the event parameters chosen by ProcRsp, the
 * equipment block and the tail are appended in that order. Because every instance shares message,
 * the whole build runs under the class lock.
 */
package com.belnonex.device;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import jpos.config.JposEntry;

/**
 * このクラスは、デバイスサービス固有の実装のベースクラスとして動作します。
 */
public abstract class DeviceService {
	/** 
	 * ログのタイムスタンプ書式。
	 */
	protected static SimpleDateFormat df = null;
	/**
	 * このデバイスサービスのJposEntry
	 */
	protected JposEntry jposEntry = null;
	/**
	 * ログファイルの出力先
	 */
	protected PrintWriter log = null;
	/**
	 * ログがアクティブか、非アクティブ化されているか？
	 */
	protected boolean m_bEnableTrace = false;
	protected boolean m_bEnableTraceLargeBuffer = false;
	/**
	 * ロギングに使用されるファイル名
	 */
	protected String m_strTraceFile = null;
	
	/**
	 * Lock for this instance's trace output. new String gives each instance its own object rather
	 * than a shared interned literal, so instances do not block each other.
	 */
	final Object semTraceFileAccess = new String("Trace File Access");
	
	static String message;
	private static final Logger logger = Logger.getLogger(DeviceService.class.getName());
	
	/**
	 * JposEntryから設定変数を取得します
	 * @param je 設定パラメーターを含むJposEntry
	 */
	protected void getConfig(JposEntry je) {
		// jposEntry.propertyNames(); で反復処理を行うことも可能
		m_bEnableTrace = false;
		// Both values are reset first, so a null entry or missing properties leave tracing off
		// with no trace file.
		m_strTraceFile = null;
		
		if (je != null) {
			if (je.hasPropertyWithName( "trace" )) {
				// The value must be a String. Only "true", in any case, enables tracing, so "yes"
				// or "1" leave it off.
				m_bEnableTrace = new Boolean( (String) je.getPropertyValue("trace")).booleanValue();
			}
			if (je.hasPropertyWithName( "tracefile" )) {
				m_strTraceFile = (String) je.getPropertyValue( "tracefile");
			}
		}
	}
	
	/**
	 * デバッグメッセージをログ出力します
	 * このメッセージは、このクラスとサブクラスで実装されるJposデバイスインタフェースによって呼び出されることが想定されています。
	 * これは、有効にされた場合にログに記録されるでしょう。
	 * @param msg    ログ出力するメッセージ。
	 * @param iLevel メッセージレベル。
	 */
	protected void logMsg( String msg, int iLevel ) {
		// The instance lock keeps each line whole and guards the lazy open of log. The class lock
		// inside it protects the SimpleDateFormat, which all instances share and which is not
		// thread-safe.
		synchronized( semTraceFileAccess ) {
			if (m_bEnableTrace) {
				Date date;
				String stamp;
				synchronized (DeviceService.class) {
					if (df == null) {
						df = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss.SSS");
					}
					date = new Date();
					stamp = df.format(date);
				}
				// With no trace file, lines go to the logger at INFO. Otherwise the file is opened
				// once in append mode and kept open for later calls.
				if (m_strTraceFile == null) {
					logger.info(new StringBuffer(stamp).append( ": ").append( msg).toString());
				} else {
					if (log == null) {
						// If opening fails, log stays null, the line is dropped and the next call
						// tries again.
						try {
							logger.info( "Updating logfile = " + m_strTraceFile  );
							log = new PrintWriter(new FileOutputStream( m_strTraceFile, true ) );
						} catch (IOException e) {
							logger.info(m_strTraceFile +
									" IOException " +e.getMessage() );
						}
					}
					if (log != null) {
						log.println(new StringBuffer(stamp).append( ": ").append( msg).toString());
						log.flush();
					}
				}
			}
		}
	}
	/**
	 * このデバイスサービスインスタンスのJposEntryを設定します
	 * @param jposEntry 新しい JposEntry.
	 */
	public void setJposEntry( JposEntry jposEntry ) {
		this.jposEntry = jposEntry;
	}
	
	static String seps = ",";
	protected String FormatStatistics( String Req, String U_List, String M_List,
			String E_List, String RegPath) {
		
		logMsg( " <Statistics.FormatStatistics> Req = " + Req + " U_L=" + U_List +
				" M_L=" + M_List + " E_L=" + E_List, 0 );
		synchronized (DeviceService.class) {
		
		
		XMLHeading();																//--XMLヘッダ処理
		
		message += "\t<Event>\r\n";
		
		ProcRsp( Req, U_List, M_List );												//--Requestメッセージ毎の処理
		
		message += "\t</Event>\r\n";
		
		XMLEquipment( E_List );														//--装置情報
		
		XMLTail();																	//--XMLテール処理
		
		return( message );
		}
	}
	
	/**
	 * Chooses the event content from Req. An empty Req writes both lists, "U_" writes only U_List
	 * and "M_" writes only M_List. Any other value is read as a comma-separated list of names to
	 * look up. A null argument throws NullPointerException.
	 */
	private void ProcRsp( String aReq, String aU_List, String aM_List) {
		
		String Req = new String(aReq );
		String U_List = new String(aU_List);
		String M_List = new String(aM_List);
		
		if (Req.equals( "" )) {
			RspALL( U_List, M_List );										//--ALLメッセージに対する処理
		} else if (Req.equals( "U_" )) {
			RspUPOS( U_List );												//--U_メッセージに対する処理
		} else if (Req.equals( "M_" )) {
			RspMANF( M_List );												//--M_メッセージに対する処理
		} else {
			RspLIST( Req, U_List, M_List );									//--LISTメッセージに対する処理
		}
	}
	
	private void XMLHeading() {
		
		message = "<?xml version='1.0' ?>";
		message += "<UPOSStat version=\"1.10.0\" ";
		message += "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
				+ "xmlns=\"http://www.nrf-arts.org/IXRetail/namespace/\" "
				+ "xsi:schemaLocation=\"http://www.nrf-arts.org/IXRetail/namespace/ UPOSStat.xsd\">\r\n";
	}
	
	/**
	 * Reads up to nine comma-separated fields in a fixed order, from version through installation
	 * date, and skips any field equal to "N/A". StringTokenizer drops empty fields, so in "a,,b"
	 * the value b counts as the second field.
	 */
	private void  XMLEquipment( String E_List) {
		String token;
		
		message += "\t<Equipment>\r\n";
		
		StringTokenizer st = new StringTokenizer( E_List, "," );
		try {
			
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message += "\t\t<UnifiedPOSVersion>" + token + "</UnifiedPOSVersion>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message += "\t\t<DeviceCategory UPOS=\"" + token + "\"/>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message += "\t\t<ManufacturerName>" + token + "</ManufacturerName>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message =  message + "\t\t<ModelName>" + token + "</ModelName>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message = message + "\t\t<SerialNumber>" + token + "</SerialNumber>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message = message + "\t\t<ManufacturerDate>"+ token +"</ManufacturerDate>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message = message + "\t\t<FirmwareRevision>"+ token +"</FirmwareRevision>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message = message + "\t\t<Interface>"+ token +"</Interface>\r\n";
			}
			token = st.nextToken();
			if (!"N/A".equals(token)) {
				message = message + "\t\t<InstallationDate>"+ token +"</InstallationDate>\r\n";
			}
			
		} catch(NoSuchElementException e) {}
		
		message += "\t</Equipment>\r\n";
	}
	
	private void  XMLTail() {
		
		message += "</UPOSStat>\r\n";
	}
	
	/**
	 * Each requested name becomes its own element. With U_List "a,1,b,2", M_List "c,3" and Req
	 * "a,c,x": a gives a Parameter with value 1, c gives a ManufacturerSpecific with value 3, and
	 * x, found in neither list, is skipped.
	 */
	private void RspLIST(String Req, String U_List, String M_List) {
		
		String[] token2=new String[1];
		String[] token=new String[1];
		
		StringTokenizer st = new StringTokenizer(Req, ",");
		long rc;
		
		while ( st.hasMoreTokens() ) {
			
			token[0] = st.nextToken( );
			
			rc = FindParm( token, token2, U_List, M_List);
			
			if( rc == 1 ) {
				String Tmp_list = (new StringBuffer(token[0]).append( "," ).append( token2[0] )).toString();
				RspUPOS(Tmp_list);
				
			} else if ( rc == 0 ) {
				String Tmp_list = (new StringBuffer(token[0]).append( "," ).append( token2[0] )).toString();
				RspMANF(Tmp_list);
			}
		}
	}
	
	private void RspALL(String U_List,String M_List) {
		
		if ( !U_List.equals("") ) {
			RspUPOS(U_List);
		}
		
		if ( !M_List.equals("") ) {
			RspMANF(M_List);
		}
	}
	
	/**
	 * Reads the list as name,value pairs inside one Parameter element. A final name without a
	 * value is dropped, so "a,1,b" writes only a. An empty list still writes an empty element.
	 */
	private void RspUPOS(String U_List) {
		String token;
		String token2;
		
		message = message + "\t\t<Parameter>\r\n";
		
		StringTokenizer st = new StringTokenizer(U_List, ",");
		
		while ( st.hasMoreTokens() ) {
			
			token = st.nextToken( );
			if ( st.hasMoreTokens() == false ) {
				break;
			}
			token2 = st.nextToken();
			
			message += "\t\t\t<Name>" + token + "</Name>\r\n"
					+ "\t\t\t<Value>" + token2 +  "</Value>\r\n";
		}
		message += "\t\t</Parameter>\r\n";
	}
	
	/**
	 * Searches the name,value pairs of U_List and then M_List for token[0], and passes the value
	 * back through token2[0]. It returns 1 for U_List, 0 for M_List, or 2 with "N/A" when the name
	 * is in neither. A name found in both lists resolves to U_List, and values are never compared
	 * against the name.
	 */
	private long FindParm(String[] token, String[] token2, String U_List, String M_List) {
		String t1;
		String t2;
		
		
		StringTokenizer st1 = new StringTokenizer( U_List, "," );
		StringTokenizer st2 = new StringTokenizer( M_List, "," );
		
		
		while ( st1.hasMoreTokens() ) {
			
			t1=st1.nextToken();
			if ( st1.hasMoreTokens() == false ) {
				break;
			}
			t2=st1.nextToken();
			
			if ( t1.equals( token[0]) ) {
				token2[0] = t2;
				return(1);
			}
		}
		
		while ( st2.hasMoreTokens() ) {
			
			t1=st2.nextToken();
			if ( st2.hasMoreTokens() == false ) {
				break;
			}
			t2=st2.nextToken();
			
			if ( t1.equals(token[0]) ) {
				token2[0] = t2;
				return(0);
			}
		}
		
		token2[0] = "N/A";
		
		return(2);
	}
	
	/**
	 * Uses the same pairing as RspUPOS, wrapped in a ManufacturerSpecific element.
	 */
	private void RspMANF(String M_List) {
		String token, token2;
		
		message = message + "\t\t<ManufacturerSpecific>\r\n";
		StringTokenizer st = new StringTokenizer(M_List, ",");
		
		while ( st.hasMoreTokens()) {
			token = st.nextToken( );
			if ( st.hasMoreTokens() == false ) {
				break;
			}
			token2 = st.nextToken();
			message = message + "\t\t\t<Name>" + token + "</Name>\r\n"
							+   "\t\t\t<Value>" + token2 + "</Value>\r\n";
		}
		message	= message + "\t\t</ManufacturerSpecific>\r\n";
	}
}
