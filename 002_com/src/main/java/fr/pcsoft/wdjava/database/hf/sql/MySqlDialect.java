/*
 * Supplies MySQL-specific SQL text and behaviour to the shared SQL dialect base: name quoting and
 * qualification, range and column specification strings, auto-increment probing, error-code
 * classification and CREATE TABLE generation. Its SQL fragments come from the static table WD2,
 * which is built once when the class loads by passing each entry through toXorChars and then
 * decodeChars, so it is ready before any instance method runs. The two query methods use the
 * inherited connection. On SQLException they store the driver's code and message in the inherited
 * errorCode and errorMessage fields, which getErrorCategory later reads. Statements are closed in
 * finally blocks, and a failure while closing also overwrites those fields.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;

/**
 * MySQL implementation of the {@link fr.pcsoft.wdjava.database.hf.DatabaseDialect} contract.
 */
public final class MySqlDialect extends AbstractSqlDialect implements DatabaseDialect
{
	// Encoded string table, decoded when the class is loaded.
	private static final String[] WD2 = new String[] { 
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")), 
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")),
		decodeChars(toXorChars("")) };

	/**
	 * Returns WD2 entry 38, which is fixed once the class has loaded.
	 */
	@Override
	public String getDialectName()
	{
		return WD2[ 38];
	}
	
	/**
	 * Only a prefix, WD2 entry 0, is added; nothing is placed after the name.
	 */
	@Override
	public String quoteName( final String pName)
	{
	  return WD2[ 0]+pName;
	}

	/**
	 * For a positive location, entry 5 and the location number are appended before the base class
	 * is called; zero or negative locations pass the name through unchanged. Example: name T with
	 * location 2 reaches the base class as T, entry 5, "2". Reassigning pName does not affect the
	 * caller's string.
	 */
	@Override
	public boolean qualifyName(String pName,final int pLocation)
	{
		if( pLocation > 0)
		{
			pName = pName+WD2[5]+pLocation;
		}
		return super.qualifyName(pName,pLocation);
	}

	/**
	 * Reports auto-increment support for this dialect without checking the connection.
	 */
	@Override
	public boolean supportsAutoIncrement()
	{
		return true;
	}
	
	/**
	 * Queries the current value of the column; -1 on error.
	 */
	@Override
	public long fetchNextValue( final TableDescriptor pTable, final ColumnDescriptor pColumn)
	{
		long xValue = -1;

		Statement xStmt = null;
		try
		{
			final StringBuffer xNextValSQL = new StringBuffer();
			  // The query text is WD2 entry 1, the quoted column, entry 2 and then the quoted
			  // table, with both names quoted through this dialect.
			  xNextValSQL.append(WD2[1])
			  .append(pColumn.quotedName(true, this))
			  .append(WD2[2])
			  .append(pTable.quotedName(true, this));
			
			    // Uses the inherited connection; the statement is held in xStmt so that the
			    // finally block can close it.
			    xStmt = connection.createStatement();
	   		    xStmt.executeQuery(xNextValSQL.toString());
				// Only the first column of the first row is read. An empty result gives 0, so 0
				// means no row and -1 means a driver failure.
				if ( xStmt.getResultSet().next()) 
				{
					xValue = xStmt.getResultSet().getLong(1);
				}else
				{
					xValue = 0;
				}
		}catch( final SQLException e)
		{
			// keep the driver's error
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
			xValue = -1;
		}finally 
		{
			if( xStmt != null)
			{
				try 
				{
					xStmt.close();
				} catch (SQLException ee) 
				{
					// keep the driver's error
					errorCode = ee.getErrorCode();
					errorMessage = ee.getLocalizedMessage();
					xValue = -1;
					// Returning from the finally block replaces the value the try block produced,
					// so a successful query whose statement fails to close still yields -1.
					return xValue;
				}
			}
		}
			
		return xValue;
	}

	@Override
	public String buildRangeSpec(final String pSchema,final String pNamespace,final String pCatalog,final String pName,final long pOrigin,final long pBound)
	{
		// Concatenates entry 4, the schema, entry 3, then the namespace, catalog and name with no
		// separator between those three, then entry 5 with the origin and entry 9 with the bound.
		// Example: origin 10 and bound 20 end the text with entry 5, "10", entry 9, "20". The
		// first slot holds the schema here, while buildColumnSpec puts the catalog there.
		final StringBuffer xJDBCRange = new StringBuffer("");
		xJDBCRange
			.append(WD2[ 4])
			.append(pSchema)
			.append(WD2[ 3])
			.append(pNamespace)
			.append(pCatalog)
			.append(pName)
			.append(WD2[ 5])
			.append(pOrigin)
			.append(WD2[ 9])
			.append(pBound);
		
		return xJDBCRange.toString();
	}

	@Override
	public String buildColumnSpec(final String pCatalog,final String pNamespace,final String pSchema,final String pName,final int pCaseSensitivity)
	{
		final StringBuffer xJDBCColumn = new StringBuffer("");
		xJDBCColumn
			.append(WD2[4])
			.append(pCatalog)
			.append(WD2[3])
			.append(pNamespace)
			.append(pSchema)
			.append(pName);
		// Any negative value omits the suffix; 0 and above are appended after entry 5. So -1 gives
		// no suffix, while 0 gives entry 5 followed by "0".
		if (pCaseSensitivity >= 0) 
		{
			xJDBCColumn
				.append(WD2[5])
				.append(pCaseSensitivity);
		}
		
		return xJDBCColumn.toString();		
	}

	/**
	 * Reads the auto-increment flag of the column from the result set metadata; false on error.
	 */
	@Override
	public boolean isAutoIncrement(final TableDescriptor pTable, final ColumnDescriptor pColumn)
	{
		boolean xAutoInc = false;
		
		Statement xStmt = null;
		try
		{
			final StringBuffer xSelectSQL = new StringBuffer();
			// The query is built from entry 36, the quoted column, entry 3, the quoted table and
			// entry 37. Only the result metadata is used, so the query need not return any row.
			xSelectSQL.append(WD2[36])
			.append(pColumn.quotedName(true, this))
			.append(WD2[3])
			.append(pTable.quotedName(true, this))
			.append(WD2[37]);

   		    xStmt = connection.createStatement();
   		    xStmt.executeQuery(xSelectSQL.toString());
   		    final ResultSetMetaData xRSMetaData = xStmt.getResultSet().getMetaData();
   		    xAutoInc = xRSMetaData.isAutoIncrement(1);
		}catch( final SQLException e)
		{
			// keep the driver's error
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
		}finally 
		{
			if( xStmt != null)
			{
				try 
				{
					xStmt.close();
				} catch (SQLException ee) 
				{
					// keep the driver's error
					errorCode = ee.getErrorCode();
					errorMessage = ee.getLocalizedMessage();
				}
			}
		}
		
		// Stays false after a failed query. A failure while closing, after a successful read,
		// keeps the value that was read, unlike fetchNextValue.
		return xAutoInc;
	}

	@Override
	public int getErrorCategory()
	{
		// Maps the errorCode left by the last failed driver call, falling back to 99 for any code
		// other than the three listed. Example: after a failure with code 1062 the result is 1.
		// The methods here set errorCode only on failure and never clear it.
		int xClass = 99;
		switch(errorCode)
		{
			// Unknown column 
			case 1054:
				xClass = 3;
				break;
				
			// Table does not exist 
			case 1146:
				xClass = 70018;
				break;
				
			// Duplicate row 
			case 1062:
				xClass = 1;
				break;
		}
		
		return xClass;
	}
	
	/**
	 * Builds the table creation statement: the column definitions followed by the key clauses.
	 */
	@Override
	public String[] buildCreateTableSql(TableDescriptor pTable)
	{
		// Column definitions collect in xTable after entry 11 and the quoted table name, while key
		// clauses collect in xStorage; the two are joined after the loop.
		final StringBuffer xTable=new StringBuffer(WD2[11]);
		xTable.append(pTable.quotedName(true,this)).append("");
	
		// Key clauses, appended after the column definitions
		final StringBuffer xStorage=new StringBuffer();
		// Set once the first-key opener, entry 8, has been written; any later primary or unique
		// key gets entry 6 instead.
		boolean xFirstPKey = false;
		// Iterates on column descriptors
		for(ColumnDescriptor xDescriptor : (Collection<ColumnDescriptor>) pTable.columns.values()) 
		{
			if (!xDescriptor.isConstraint()) // column descriptor
			{
				// Tells whether a default value may follow the column type
				boolean xDFltIsDeffered;
				final StringBuffer xCol=new StringBuffer("");
				xCol.append(xDescriptor.quotedName(true,this)).append(" ");
				// The type code picks the SQL type text. xDFltIsDeffered is false for codes 24 and
				// 38 and for long character columns, which keeps a default value from being
				// written for them.
				switch (xDescriptor.type) 
				{
					case 2 : 
					case 39 : 
					{
						final int xLength = xDescriptor.length;
						// Character codes 2 and 39 switch at 256. Length 300 gives entry 19 with
						// no default allowed, while length 100 gives entry 17 followed by 100.
						if (xLength > 256) 
						{
							xCol.append(WD2[19]);
							xDFltIsDeffered=false;
						}else {
							xCol.append(WD2[17]);
							xCol.append(xLength);
							xCol.append("");
							xDFltIsDeffered=true;
						}
						break;
					}
					
					case 3 : 
					{
						xCol.append(WD2[13]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 4 : 
					{
						xCol.append(WD2[30]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 5 : 
					{
						xCol.append(WD2[16]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 6 : 
					{
						xCol.append(WD2[22]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 7 : 
					case 41 : 
					{
						xCol.append(WD2[25]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 9 : 
					{
						xCol.append(WD2[31]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 11 : 
					{
						xCol.append(WD2[21]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 12 : 
					{
						xCol.append(WD2[27]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 14 : 
					{
						xCol.append(WD2[34]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 24 : 
					{
						xCol.append(WD2[23]);
						xDFltIsDeffered=false;
						break;
					}
					
					case 25 : 
					{
						xCol.append(WD2[28]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 26 : 
					{
						xCol.append(WD2[12]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 27 : 
					{
						xCol.append(WD2[29]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 28 : 
					{
						// Uses the same sized form as short character columns, but with no length
						// threshold.
						xCol.append(WD2[17]);
						xCol.append(xDescriptor.length);
						xCol.append("");
						xDFltIsDeffered=true;
						break;
					}
					
					case 29 : 
					case 40 : 
					{
						xCol.append(WD2[33]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 30 : 
					{
						xCol.append(WD2[14]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 34 : 
					{
						xCol.append(WD2[15]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 35 : 
					{
						xCol.append(WD2[16]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 36 : 
					{
						xCol.append(WD2[20]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 37 : 
					{
						xCol.append(WD2[30]);
						xDFltIsDeffered=true;
						break;
					}
					
					case 38 : 
					{
						xCol.append(WD2[24]);
						xDFltIsDeffered=false;
						break;
					}
					
					// Code 17 appends entry 18 and then shares the default branch. Any unlisted
					// code adds no type text, leaving only the quoted name and a space.
					case 17 : 
						xCol.append(WD2[18]);
						// falls through
					default : 
					{
						xDFltIsDeffered=true;
						break;
					}
				}
	
				// Default value if allowed, otherwise the not-null constraint
				final String xHintDefault=xDescriptor.defaultValue;
				// A default is written only when one is set and the type allows it. Otherwise the
				// not-null check runs, so a column whose type forbids defaults still gets entry 32
				// when notNull is set.
				if (xHintDefault!=null && xDFltIsDeffered)
				{
					xCol.append(WD2[26]);
					xCol.append(formatDefault(xDescriptor,xHintDefault,0));
				}
				else 
				{
					if (xDescriptor.notNull) 
					{
						xCol.append(WD2[32]);
					}
				}
				
				xTable.append(xCol.toString());
				// Every column definition is followed by entry 9; after the loop, a trailing comma
				// left by the last one is removed.
				xTable.append(WD2[9]);
			}
			
			// Picks the key clause opener: primary key first, then unique, then key kinds 1 and 2.
			// A unique key takes the first-key opener only on a non-temporary table, so on a
			// temporary table it always gets entry 6.
			if (xDescriptor.isPrimaryKey()) 
			{
				if (!xFirstPKey) 
				{
					xStorage.append(WD2[8]);
					xFirstPKey = true;
				}else 
				{
					xStorage.append(WD2[6]);
				}
			} 
			else if (xDescriptor.isUnique()) 
			{
				if (!xFirstPKey&&!pTable.isTemporary()) 
				{
					xStorage.append(WD2[8]);
					xFirstPKey = true;
				}else 
				{
					xStorage.append(WD2[6]);
				}
			}
			else if (xDescriptor.keyKind == 1) 
			{
				xStorage.append(WD2[6]);
			} else if (xDescriptor.keyKind == 2) 
			{			
				xStorage.append(WD2[10]);
			}

			// A constraint descriptor writes its quoted name and its key names joined by entry 9,
			// in the iteration order of keyNames.
			if (xDescriptor.isConstraint()) 
			{
				xStorage.append(xDescriptor.quotedName(true,this));
				xStorage.append("");
				int xNbFld=0;
				for(final Iterator<String> xFieldIter = xDescriptor.keyNames.keySet().iterator();xFieldIter.hasNext();) 
				{
					if (xNbFld > 0) 
					{
						xStorage.append(WD2[9]);
					}
					xStorage.append(xFieldIter.next());
					xNbFld++;
				}
				xStorage.append("");
			} 
			else if (xDescriptor.isIndexed()||xDescriptor.isPrimaryKey()) 
			{
				xStorage.append("");
				xStorage.append(xDescriptor.quotedName(true,this));
				
				// Long character columns get a key length
				if ((xDescriptor.type == 2 || xDescriptor.type == 39) && xDescriptor.length > 256) 
				{
					xStorage.append("");
					xStorage.append(xDescriptor.length);
					xStorage.append(WD2[7]);
				}
				else 
				{
					xStorage.append("");
				}
			}
		}
	
		// Drops the trailing comma of the column definitions
		final String xPrefix=xTable.toString().trim();
		String xCreateClause;
		// Only a comma as the very last character after trimming is dropped, and the trimmed key
		// clauses are appended directly after it.
		if(xPrefix.lastIndexOf(',')==xPrefix.length()-1) 
		{
			xCreateClause=xPrefix.substring(0,xPrefix.length()-1)+xStorage.toString().trim();
		}else 
		{
			xCreateClause=xPrefix+xStorage.toString().trim();
		}
		
	    // Return as strings array
	    return new String[] {xCreateClause + ""};		
	}
	
	/**
	 * Works in place: each character is XORed with one of five fixed keys chosen by its position
	 * modulo 5, so positions 0, 5 and 10 share a key. The result is interned, so equal table
	 * entries share one String.
	 */
	private static String decodeChars( char[] pChars){
		final int len = pChars.length;
		for(int i=0;len>i;++i){
			final char c = pChars[i];
			int k = 0;
			switch(i%5){
				case 0: k=119; break;
				case 1: k=127; break;
				case 2: k=105; break;
				case 3: k=35; break;
				case 4: k=97; break;
			}
			pChars[i] = (char)(c ^ k);
		}
		return new String(pChars).intern();
	}
	/**
	 * Arrays of two or more characters are returned unchanged; a one-character input has that
	 * character XORed with 'a' before decodeChars runs.
	 */
	private static char[] toXorChars(final String pData){
		final char[] chars = pData.toCharArray();
		if(chars.length<2){
			chars[0]^='a';
		}
		return chars;
	}
}
// EOF
