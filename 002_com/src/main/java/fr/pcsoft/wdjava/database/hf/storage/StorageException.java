package fr.pcsoft.wdjava.database.hf.storage;

import java.io.IOException;

/**
 * Exception signalled by the HyperFile storage engine.
 */
public final class StorageException extends IOException
{
}
// EOF
