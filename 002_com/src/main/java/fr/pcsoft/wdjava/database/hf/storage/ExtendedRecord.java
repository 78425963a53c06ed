package fr.pcsoft.wdjava.database.hf.storage;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Extended variant of {@link BaseRecord} carrying an alias and a description.
 */
@SuppressWarnings("serial")
public final class ExtendedRecord extends BaseRecord
{
	public String alias = "";

	public String description = "";

	public ExtendedRecord()
	{
		super();
	}

	public ExtendedRecord( final long pId)
	{
		super( pId);
	}

	/**
	 * Writes the base record then the alias and description.
	 * @throws IOException
	 */
	@Override
	public final void writeExternal( final ObjectOutput pStream) throws IOException
	{
		super.writeExternal( pStream);

		pStream.writeUTF( alias);
		pStream.writeUTF( description);
	}

	/**
	 * Reads the base record then the alias and description.
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	@Override
	public final void readExternal( final ObjectInput pStream) throws IOException, ClassNotFoundException
	{
		super.readExternal( pStream);

		alias = pStream.readUTF();
		description = pStream.readUTF();
	}
}
// EOF
