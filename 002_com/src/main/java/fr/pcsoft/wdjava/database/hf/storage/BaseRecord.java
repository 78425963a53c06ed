package fr.pcsoft.wdjava.database.hf.storage;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable record descriptor: a name, a type, flags and an identifier.
 */
@SuppressWarnings("serial")
public class BaseRecord implements Externalizable
{
	public String name;

	public int type = 0;

	public int flags = 0;

	public long id = -1;

	public BaseRecord()
	{
		super();
	}

	public BaseRecord( final long pId)
	{
		super();
		id = pId;
	}

	/**
	 * Writes the whole record, instance level.
	 * @throws IOException
	 */
	@Override
	public void writeExternal( final ObjectOutput pStream) throws IOException
	{
		pStream.writeUTF( name);
		pStream.writeInt( type);
		pStream.writeInt( flags);
		pStream.writeLong( id);
	}

	/**
	 * Reads the whole record, instance level.
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	@Override
	public void readExternal( final ObjectInput pStream) throws IOException, ClassNotFoundException
	{
		name = pStream.readUTF();
		type = pStream.readInt();
		flags = pStream.readInt();
		id = pStream.readLong();
	}
}
// EOF
