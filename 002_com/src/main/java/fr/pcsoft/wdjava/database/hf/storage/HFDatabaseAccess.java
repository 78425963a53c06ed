/*
 * Declares the contract for a HyperFile database access as boolean, numeric, string and
 * record-array queries plus a few commands, most of them keyed by a long pID, often paired with a
 * long pRecordID. Some calls take an int link ID or index instead, and a few take only names or
 * text. Every method except getSize declares both StorageException, which extends IOException, and
 * WDExceptionJNI, so callers must handle both checked types.
 */
package fr.pcsoft.wdjava.database.hf.storage;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Jauge;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/**
 * Specifications of a HyperFile database access.
 */
public interface HFDatabaseAccess extends Cloneable
{
	boolean isOpen() throws StorageException, WDExceptionJNI;

	boolean isClosed() throws StorageException, WDExceptionJNI;

	boolean isEmpty() throws StorageException, WDExceptionJNI;

	String getDescription(final long pID) throws StorageException, WDExceptionJNI;

	int getCount( final int pLinkID) throws StorageException, WDExceptionJNI;

	int getSlot(final long pID) throws StorageException, WDExceptionJNI;

	int getFlags(final long pID) throws StorageException, WDExceptionJNI;

	int getIntValue( final long pID, final long pRecordID) throws StorageException, WDExceptionJNI;

	/**
	 * Takes the record pair together with an int link ID, the same kind of ID that getCount and
	 * getIntAt take.
	 */
	boolean containsLink( final long pID, final long pRecordID, final int pLinkID) throws StorageException, WDExceptionJNI;

	boolean checkLink( final long pID, final long pRecordID) throws StorageException, WDExceptionJNI;

	int getIntAt(final long pID, final int pLinkID, final int pIndex) throws StorageException, WDExceptionJNI;

	boolean checkLinkMode( final long pID, final long pRecordID, final int pMode) throws StorageException, WDExceptionJNI;

	String getKeyValue( final long pID, final String pKey) throws StorageException, WDExceptionJNI;

	boolean checkLinkNamed( final long pID, final long pRecordID, int pKeyIndex, final String pKeyValue) throws StorageException, WDExceptionJNI;

	/**
	 * Takes every value as text except the int pOverwrite, and pID is a String here rather than a
	 * long.
	 */
	boolean insertRecordRaw(final String pID, final String pFile, final String pKey, final String pFlag, final String pName, final String pDescription, final int pOverwrite, final String pPassword) throws StorageException, WDExceptionJNI;

	boolean hasKey(final long pID, final String pBufferText) throws StorageException, WDExceptionJNI;

	boolean deleteByKey( final long pID, final String pBufferText) throws StorageException, WDExceptionJNI;

	boolean existsName(final String pBufferText) throws StorageException, WDExceptionJNI;

	/**
	 * The explicit public abstract modifiers are implicit for interface methods and change
	 * nothing.
	 */
	public abstract boolean matchRecord(final long pID, final String pName, final String pDescription, final String pKeyValue, final int pMode) throws StorageException, WDExceptionJNI;

	boolean hasLink( final long pID, final long pRecordID) throws StorageException, WDExceptionJNI;

	long getIdByName( final String pName) throws StorageException, WDExceptionJNI;

	String getStringField(final long pID, final long pRecordID) throws StorageException, WDExceptionJNI;

	String getStringValue(final long pID, final long pRecordID) throws StorageException, WDExceptionJNI;

	int getIntField(final long pID, final long pRecordID, final int pIndex) throws StorageException, WDExceptionJNI;

	/**
	 * Returns a WDChaine rather than a String, unlike getStringFields, which takes the same
	 * arguments.
	 */
	WDChaine readStrings(final long pID, final long pRecordID, final String[] pMemberList) throws StorageException, WDExceptionJNI;

	String readString(final long pID, final long pRecordID, final String pMemberName, final String pFileName, final String pPathSeparatorCharacter) throws StorageException, WDExceptionJNI;

	/**
	 * The four blob-style readers each take a byte array and return a String. They differ in
	 * whether the extra argument is an extension, a meta string or a second byte array.
	 */
	String readBlob( final long pID,final long pRecordID, final String pExtension, final byte[] pData, final String pDescription) throws StorageException, WDExceptionJNI;

	String readRaw( final long pID, final long pRecordID, final byte[] pBlock) throws StorageException, WDExceptionJNI;

	String readBlobWithMeta( final long pID, final long pRecordID, final byte[] pData, final String pMeta, final String pDescription) throws StorageException, WDExceptionJNI;

	String readBlobPair( final long pID, final long pRecordID, final byte[] pData, final byte[] pMeta, final String pDescription) throws StorageException, WDExceptionJNI;

	String getStringFields(final long pID, final long pRecordID, final String[] pMemberList) throws StorageException, WDExceptionJNI;

	/**
	 * Takes int identifiers, whereas computeOffset takes long identifiers, a proxy value and a
	 * record type.
	 */
	int computeIndex( final int pID, final int pRecordType) throws StorageException, WDExceptionJNI;

	long computeOffset( final long pID, final long pRecordID, final long pProxyIDs, int recordType) throws StorageException, WDExceptionJNI;

	/** Runs an operation reporting its progress on the given gauge. */
	boolean runWithGauge( final long pID, final int pMode, final WDHF_Jauge pGauge, final int pOptions) throws StorageException, WDExceptionJNI;

	boolean isReady() throws StorageException, WDExceptionJNI;

	boolean isReadyMode(final int pMode) throws StorageException, WDExceptionJNI;

	boolean isValid(final long pID) throws StorageException, WDExceptionJNI;

	boolean isValidFor(final long pID, final String pDescription) throws StorageException, WDExceptionJNI;

	boolean isValidMatch(final long pID, final String pLabel, final String pDescription, final String pValue, final int pMode) throws StorageException, WDExceptionJNI;

	boolean isValidWithMode(final long pID, final String pDescription, final int pMode) throws StorageException, WDExceptionJNI;

	boolean containsName(final String pName) throws StorageException, WDExceptionJNI;

	String getNameAt(final int pIndex) throws StorageException, WDExceptionJNI;

	boolean containsIndex( final long pID, final int pIndex) throws StorageException, WDExceptionJNI;

	void setMode( final int pMode) throws StorageException, WDExceptionJNI;

	long getLong( final long pID, final int pIndex) throws StorageException, WDExceptionJNI;

	long getLongByName( final String pName) throws StorageException, WDExceptionJNI;

	/**
	 * The interface extends Cloneable but declares no clone method, so copies go through this
	 * method, which can fail with the declared exceptions.
	 */
	HFDatabaseAccess copyAccess() throws StorageException, WDExceptionJNI;

	/**
	 * Each returned ExtendedRecord serializes its base fields first, then its alias and
	 * description.
	 */
	ExtendedRecord[] getExtendedRecords(final long pID) throws StorageException, WDExceptionJNI;

	void flushAll() throws StorageException, WDExceptionJNI;

	void flushRecord( final long pID) throws StorageException, WDExceptionJNI;

	boolean isAvailable( final long pID) throws StorageException, WDExceptionJNI;

	boolean isTouched( final long pID) throws StorageException, WDExceptionJNI;

	boolean isDirty( final long pID) throws StorageException, WDExceptionJNI;

	boolean isPending( final long pID) throws StorageException, WDExceptionJNI;

	boolean isVisible( final long pID) throws StorageException, WDExceptionJNI;

	boolean isLocked( final long pID) throws StorageException, WDExceptionJNI;

	boolean isRemoved( final long pID) throws StorageException, WDExceptionJNI;

	boolean isStored( final long pID) throws StorageException, WDExceptionJNI;

	long getOffset( final long pID) throws StorageException, WDExceptionJNI;

	/**
	 * The only method that declares no checked exception, so it can be called without a try block.
	 */
	long getSize();

	/**
	 * Explicitly public, as every interface method already is.
	 */
	public boolean isSame( final long pID, final long pRecordID) throws StorageException, WDExceptionJNI;
}
// EOF
