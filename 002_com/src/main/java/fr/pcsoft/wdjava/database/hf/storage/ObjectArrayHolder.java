package fr.pcsoft.wdjava.database.hf.storage;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable wrapper around an object array followed by
 * the {@code modified}, {@code readOnly} and {@code deleted} status flags.
 */
@SuppressWarnings("serial")
public final class ObjectArrayHolder implements Externalizable
{
	public transient Object[] values;

	public transient boolean readOnly = false;

	public transient boolean modified = false;

	public transient boolean deleted = false;

	/**
	 * Writes the value array (length-prefixed, -1 when null) followed by the status flags.
	 * @throws IOException
	 */
	@Override
	public final void writeExternal( final ObjectOutput pStream) throws IOException
	{
		final int xCount = values != null ? values.length : -1;
		pStream.writeInt( xCount);

		if( values != null)
		{
			int xIndex = 0;
			try
			{
				while( (xIndex < xCount))
				{
					pStream.writeObject( values[ xIndex]);
					xIndex++;
				}
			}
			catch( final IOException e)
			{
				throw e;
			}
		}

		pStream.writeBoolean( modified);
		pStream.writeBoolean( readOnly);
		pStream.writeBoolean( deleted);
		pStream.flush();
	}

	/**
	 * Reads the value array (length-prefixed, negative for null) followed by the status flags.
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	@Override
	public final void readExternal( final ObjectInput pStream) throws IOException, ClassNotFoundException
	{
		final int xCount = pStream.readInt();
		if( xCount >= 0)
		{
			values = new Object[ xCount];
			int xIndex = 0;
			try
			{
				while( (xIndex < xCount))
				{
					values[ xIndex] = pStream.readObject();
					xIndex++;
				}
			}
			catch( final IOException e)
			{
				throw e;
			}
		}
		else
		{
			values = null;
		}

		modified = pStream.readBoolean();
		readOnly = pStream.readBoolean();
		deleted = pStream.readBoolean();
	}
}
// EOF
