/*
 * Derives a DUKPT transaction key from a base key and a 10-byte KSN, then uses it to run DES or
 * AES over a buffer in place. DUKPT_Decryption reads the 21-bit counter from the KSN and builds
 * the 16-byte initial key with GetIK. It seeds the 21-slot future key register through
 * IDT_LoadInitKey and IDT_PropogateKeys. It then walks the counter one set bit at a time through
 * IDT_EncryptPIN, which picks a stored future key and refills the register via IDT_GenNewKeys. All
 * of these share the single dukpt_key register, so IDT_LoadInitKey must run before IDT_EncryptPIN,
 * and each DUKPT_Decryption call resets it.
 */
package com.rallelia.POStest;

import java.util.Arrays;

public class IDTDUKPT {
	/**
	 * Future key register state: 21 slots of 17 bytes (16 key bytes plus an LRC check byte at
	 * index 16), the current encryption counter, and a working 10-byte KSN whose last 21 bits hold
	 * that counter.
	 */
	public class dukpt_type{
		  public byte[][] future_key_reg;
		    public int encrypt_ctr;
		    public byte[] initKSN= new byte[10];

		    public void init()
		    {
		    	future_key_reg=new byte[21][17]; 

		    	for(int i=0;i<21;i++){
		    		for(int j=0;j<17;j++)
		    		{
		    			future_key_reg[i][j]= 0;
		    		}
		    	}
		    	
		    }
	}
	  /**
	   * One register per IDTDUKPT object; every private method below reads or rewrites it, so
	   * concurrent calls on the same object overwrite each other's keys.
	   */
	  private dukpt_type dukpt_key= new dukpt_type();

	    private int gkeysize=16;
	    private int gFKeyRegSize=17;
	    /**
	     * Index of the LRC byte in each future key slot, just past the 16 key bytes.
	     */
	    private int gLRC=16;
	    private int encryptionMode=1;
	    private IDTDES lcDES;
	    private IDTAES lcAES;
	    public IDTDUKPT(int encryptionMode){
	    	lcDES=new IDTDES();
	    	lcAES=new IDTAES();
	    	this.encryptionMode=encryptionMode;
	    }
	    
	    /**
	     * Seeds the register: the initial key goes into slot 20, and then one key is derived for
	     * each of the 21 counter bits, starting from bit 20, which maps to slot 0. The counter is
	     * left at 1 afterwards.
	     */
	    private int IDT_LoadInitKey(byte []InitKey, byte[] InitKSN)
	    {
	        long shiftReg= 0;
	        int  currKeyPtr= 0;
	        byte cryptoReg[]=new byte[20];
	        dukpt_key.init();

	        //Set the installed key to the last key in the future key register
	        dukpt_key.encrypt_ctr= 0;
	        currKeyPtr= 20;
	        System.arraycopy(InitKey, 0, dukpt_key.future_key_reg[currKeyPtr], 0, gkeysize);
	        //Set Initial KSN
	        System.arraycopy(InitKSN, 0, dukpt_key.initKSN, 0, 10);
	        //Output the initial KSN to the host computer
	        IDT_UpdateKSN(dukpt_key.encrypt_ctr, dukpt_key.initKSN);
	        //Propagate keys and store all future keys
	        //Set shift register
	        shiftReg= 1L << 20;
	        // currKeyPtr stays 20 here, so every future key is derived from the installed initial
	        // key.
	        IDT_PropogateKeys(cryptoReg, shiftReg, currKeyPtr);
	        dukpt_key.encrypt_ctr++;
	        IDT_UpdateKSN(dukpt_key.encrypt_ctr, dukpt_key.initKSN);
	         return 1;
	    }
	    
	    
	    /**
	     * For each set bit of shiftReg from the highest down to bit 0, derives a key from slot
	     * currKeyPtr and stores it, with its LRC, in the slot that bit maps to (bit b goes to slot
	     * 20-b).
	     */
	    private void IDT_PropogateKeys(byte[] cryptoReg, long shiftReg, int currKeyPtr)
	    {
	        int fkeyRegL_inx= 0;
	        int fkeyRegR_inx= 0;
	        //creates future keys
	        while (shiftReg > 0) {
	            IDT_InitCryptoReg(cryptoReg, shiftReg, dukpt_key.initKSN);
	            int posSR = IDT_GetSetBitPos(shiftReg);
	            //Swap left and right halves depending on the parity of the bit position
	            byte swap1 = (byte)(posSR % 2);
	            fkeyRegL_inx = 0;
	            fkeyRegR_inx = 8;
	            IDT_NonReversibleKeyGen(cryptoReg, dukpt_key.future_key_reg[currKeyPtr]);
	            // When the counter is nonzero, the parity of its lowest set bit can flip the half
	            // order. Example: counter 4 gives position 18, so swap2 becomes 1. For shiftReg 2
	            // (posSR 19), swap1 is 1 and flips to 0, so the key is stored unswapped.
	            int position = IDT_GetSetBitPos(dukpt_key.encrypt_ctr);
	            byte swap2=(byte)((position % 2));
	            if (dukpt_key.encrypt_ctr > 0) {
	                swap2^=1;
	            } else {
	                swap2= 0;
	            }
	            if (swap2>0) {
	               swap1^=1;
	            }
	            if (swap1>0) {
	                System.arraycopy(cryptoReg, 0, dukpt_key.future_key_reg[posSR], fkeyRegR_inx, 8);
	                System.arraycopy(cryptoReg, 8, dukpt_key.future_key_reg[posSR],fkeyRegL_inx, 8);
	            } else {
	            	System.arraycopy(cryptoReg, 0, dukpt_key.future_key_reg[posSR],0, gkeysize);
	            }

	            //Get and store the LRC for this particular future key
	           dukpt_key.future_key_reg[posSR][gLRC]= IDT_CalcLRC(cryptoReg);

	            shiftReg >>= 1;
	        }
	    }
	    
	    /**
	     * XOR of the 16 key bytes. An all-zero key gives 0, so a cleared slot marked 0xFF never
	     * passes the check in IDT_EncryptPIN.
	     */
	    private byte IDT_CalcLRC(byte[] TheKey)
	    {
	        int i = 0;
	        byte aLRC= (TheKey[0]);
	        for (i = 1; i < gkeysize; i++) {
	                aLRC = (byte) (((aLRC) ^ TheKey[i])&0xff);
	        }
	        return (aLRC);
	    }
	    
	    /**
	     * Non-reversible key generation. Right output half = DES under keyL of (input XOR keyR),
	     * then XOR keyR. Left output half repeats this with the key masked by C0C0C0C0 in bytes
	     * 0-3 and 8-11. The result overwrites cryptoReg[0..15].
	     */
	    private void IDT_NonReversibleKeyGen(byte[] cryptoReg, byte[] TheKey)
	    {
	        byte [] cr1= new byte[8];
	        byte [] cr2= new byte[8];
	        byte [] keyL= new byte[8];
	        byte [] keyR= new byte[8];
	        byte []pTmp= new byte[16];
	        pTmp[0]=(byte)0xc0;
	        pTmp[1]=(byte)0xc0;
	        pTmp[2]=(byte)0xc0;
	        pTmp[3]=(byte)0xc0;

	        pTmp[8]=(byte)0xc0;
	        pTmp[9]=(byte)0xc0;
	        pTmp[10]=(byte)0xc0;
	        pTmp[11]=(byte)0xc0;
	        
	        System.arraycopy(cryptoReg, 0, cr1, 0, 8);
	        System.arraycopy(cryptoReg, 8, cr2, 0, 8);
	        System.arraycopy(TheKey, 0, keyL, 0, 8);
	        System.arraycopy(TheKey, 8, keyR, 0, 8);

	        // Both halves use the same first 8 input bytes; the original bytes 8-15 of cryptoReg
	        // are discarded here.
	        System.arraycopy(cr1, 0, cr2, 0, 8);
	        lcDES.memxor(cr2, keyR, 8);
	        byte []crT=lcDES.DesEncrypt(keyL, cr2, 1);
	        System.arraycopy(crT, 0, cr2, 0, 8);
	        lcDES.memxor(cr2, keyR, 8);
	        System.arraycopy(keyL, 0, TheKey, 0, 8);
	        System.arraycopy(keyR, 0, TheKey, 8, 8);
			
			int gKeyVarMaskBinSize=16;
	        lcDES.memxor(TheKey, pTmp, gKeyVarMaskBinSize);
	        System.arraycopy(TheKey, 0, keyL, 0, 8);
	        System.arraycopy(TheKey, 8, keyR, 0, 8);
	        
	        lcDES.memxor(cr1, keyR, 8);
	        crT=lcDES.DesEncrypt(keyL, cr1, 1);
	        System.arraycopy(crT, 0, cr1, 0, 8);
	        lcDES.memxor(cr1, keyR, 8);
	        System.arraycopy(cr1, 0, cryptoReg, 0, 8);
	        System.arraycopy(cr2, 0, cryptoReg, 8, 8);
	    }
	    
	    /**
	     * Maps the lowest set bit to a slot index: bit b gives 20-b. Example: 12 (lowest bit 2)
	     * gives 18. A value of 0 runs the loop out and gives -1.
	     */
	    private int IDT_GetSetBitPos(long reg)
	    {
	        int pos= 0;
	        long mask= 1; //mask is LSB
	        //Find the lowest set bit
	        for (; pos < 21; pos++, mask <<= 1) {
	            if ((reg & mask) > 0) {
	                break;
	            }
	        }
	        return (20 - pos);
	    }
	    
	    /**
	     * Builds the first 8 bytes of the crypto register: the rightmost 8 KSN bytes ORed with the
	     * low 24 bits of shiftReg, placed big-endian in bytes 5-7. Example: shiftReg 0x100000 sets
	     * bit 0x10 in byte 5.
	     */
	    private void IDT_InitCryptoReg(byte []cyptoReg, long shiftReg, byte []ksnReg)
	    {
	        byte[] buf1= new byte[8];
	        byte[] buf2= new byte[8];
	        int i = 0;
	        //Get shiftReg counter
	        for (i = 0; i < 3; i++) buf1[7 - i] = (byte) (((shiftReg >> (8 * i)) & 0xFF));
	        //Get KSN counter
	        System.arraycopy(ksnReg, 2, buf2, 0, 8);
	        //Init the cryptoReg
	        for (i = 0; i < 8; i++) {
	            //OR the KSN and shiftReg counter into init register
	            cyptoReg[i] = (byte) (buf1[i] | buf2[i]);
	        }
	    }
	    
	    /**
	     * Writes the counter into the last 21 bits of the KSN while keeping the top 3 bits of byte
	     * 7. Example: 0x012345 gives byte 9 = 0x45, byte 8 = 0x23, byte 7 = (old & 0xE0) | 0x01.
	     */
	    private void IDT_UpdateKSN( int encCntr,  byte[] KsnReg)
	    {
	        KsnReg[10-1]=(byte)(encCntr & 0xFF);
	        KsnReg[10-2]=(byte)((encCntr >> 8) & 0xFF);
	        KsnReg[10-3] &= 0xE0;
	        KsnReg[10-3] |=(byte)((encCntr >> 16) & 0xFF);
	    }
		
		/**
		 * Prints each byte as space-prefixed, uppercase, two-digit hex, with a line break after
		 * every 8 bytes.
		 */
		public static void printHexString( byte[] b) {  
	        for (int i = 0; i < b.length; i++) {  
	          String hex = Integer.toHexString(b[i] & 0xFF);  
	          if (hex.length() == 1) {  
	            hex = '0' + hex;  
	          }  
	          System.out.print(" " + hex.toUpperCase());
	          if((i+1)%8==0)
	        	  System.out.println();
	        }  
		}
		
		
		/**
		 * Builds the 16-byte initial key. The left half encrypts the first 8 KSN bytes, with the
		 * counter bits of byte 7 cleared, under BDK. The right half encrypts the same block under
		 * BDK XOR the C0C0C0C0 mask. It always returns true.
		 */
		private boolean GetIK(byte[] BKSN, byte[] BDK, byte[] BIK)
		{
			boolean bReturn=false;
			
			byte[] tmpKEY= new byte[8];
			byte[]	TMP=new byte[16];

			byte[] resultData;
			byte[] toXO=new byte[16];
			toXO[0]=(byte)0xc0; 
			toXO[1]=(byte)0xc0; 
			toXO[2]=(byte)0xc0; 
			toXO[3]=(byte)0xc0; 
			toXO[4]=0x00; 
			toXO[5]=0x00; 
			toXO[6]=0x00; 
			toXO[7]=0x00; 
			
			toXO[0+8]=(byte)0xc0; 
			toXO[1+8]=(byte)0xc0; 
			toXO[2+8]=(byte)0xc0; 
			toXO[3+8]=(byte)0xc0; 
			toXO[4+8]=0x00; 
			toXO[5+8]=0x00; 
			toXO[6+8]=0x00; 
			toXO[7+8]=0x00; 

			System.arraycopy(BKSN, 0, tmpKEY, 0, 8);
			tmpKEY[8-1]&=(byte)0xE0;
			resultData=lcDES.DesEncrypt(BDK, tmpKEY, 1);
			System.arraycopy(resultData, 0, BIK, 0, 8);
			GetXORKey(BDK, toXO, TMP , 16);
			
			System.arraycopy(BKSN, 0, tmpKEY, 0, 8);
			tmpKEY[8-1]&=(byte)0xE0;
			resultData=lcDES.DesEncrypt(TMP, tmpKEY, 1);
			
			System.arraycopy(resultData, 0, BIK, 8, 8);
			bReturn=true;
			
			
			return bReturn;
		}
		
		/**
		 * Bytewise XOR of the first iLength bytes of both inputs; both inputs must be at least
		 * that long.
		 */
		private void GetXORKey( byte[] BKey1,  byte[] BKey2,byte[] BOutResult, int iLength)
		{
			int loop = 0;
			for(loop = 0 ; loop < iLength ; loop++){ 
				BOutResult[ loop ] = (byte) (BKey1[ loop ] ^ BKey2[ loop ]);
			} 
		}
		
		
		
		/**
		 * Copies the first 8 bytes of m_Vector into lcDES.ORX_Victor. The AES path sets its IV
		 * separately through setIV.
		 */
		private void InitVectorValue(byte[] m_Vector)
		{
			System.arraycopy(m_Vector, 0, lcDES.ORX_Victor, 0, 8);
		}
		

		// decrypt
		public boolean DUKPT_Decryption( byte[] Base_key, 
										byte[] m_KSN, 
										byte []m_EncryptData, 
										byte[] m_Vector, 
										int m_encryptionMode, 
										byte XORKey, 
										int flag)
		{
			// An empty buffer returns true without touching the KSN. A zero counter returns false,
			// because no transaction key exists for it.
			int len=m_EncryptData.length;
			
			if( len < 1 ) return true;
			
			//21-bit encryption counter from the KSN
			int counter=(int)((m_KSN[9])&0xFF)
					+(int)((m_KSN[8]<<8)&0xFFFF)
					+(int)(((m_KSN[7]&0x1F)<<16)&0xFFFFFF);
			
			if( counter < 1)	return false;
			
			InitVectorValue(m_Vector);
			
			// Clears the counter bits in the caller's KSN array so GetIK and IDT_LoadInitKey see
			// counter 0. IDT_EncryptPIN later writes the updated KSN back into this same array.
			m_KSN[8]=0;
	        m_KSN[9]=0;
	        m_KSN[7] &= 0xE0;
	        
	        byte[] m_ninitial_key;
	        m_ninitial_key= new byte[16];

	        GetIK(m_KSN, Base_key, m_ninitial_key);

	        //*******************************************************
	        //*** Calculate the encrytion counter and encrypt data ***
	        //*******************************************************

	        // Initial the register as 1st key
	        byte[] m_cryptoKey;
	        m_cryptoKey= new byte[16];

			IDT_LoadInitKey(m_ninitial_key, m_KSN) ;
			byte k=1;

			// Keeps the k highest set bits of the counter for k = 1 up to its bit count, moving
			// one tree level per step. Example: counter 5 (101b) runs with 4 and then 5. The
			// do-while needs counter >= 1, which the earlier check ensures.
			do
			{
				IDT_EncryptPIN(IDT_ChangeCounter(counter,k), m_KSN, m_cryptoKey,(byte)0) ;
				
				k++ ;
			}while(k<=IDT_GetNumOfOnes(counter));

			//**************************************************************
            //*** Decrypt data (Encrypt/Decrypt data using DUKPT key in Requester) ***
            //**************************************************************
	        
			int i1 = 0;
			// Each of the 16 key bytes is XORed with XORKey; a value of 0 leaves the derived key
			// unchanged.
			byte [] KeyTmp=new byte[16];
			for(i1 = 0 ; i1 < 16 ; i1 ++) {
				KeyTmp[ i1 ] = (byte)(m_cryptoKey[i1] ^XORKey);
			}
			
			// Mode 1 runs DES with flag passed through and copies len bytes back. Mode 2 runs AES
			// in place, with flag 1 to encrypt and 0 to decrypt. Any other mode or AES flag leaves
			// the data unchanged yet still returns true.
			if(m_encryptionMode==1){
				byte []tmp=lcDES.DesEncrypt(KeyTmp, m_EncryptData, flag);
				System.arraycopy(tmp, 0, m_EncryptData, 0, len);
			}else if(m_encryptionMode==2){
				if( flag == 1)
		       {
		           //encrpt
					lcAES.setIV(m_Vector);
					lcAES.makeRoundKey(KeyTmp,16);
					lcAES.encryptString(m_EncryptData, m_EncryptData, 16,1);

		       }
		       else if( flag == 0)
		       {
		           //decrpt      
					lcAES.setIV(m_Vector);
					lcAES.makeRoundKey(KeyTmp,16);
					lcAES.decryptString(m_EncryptData, m_EncryptData, 16,1);
		       }
			}

			return true;
		}
		

		/**
		 * Scans from bit 20 downward, widening the mask until onebit set bits have been seen, then
		 * keeps only the bits under that mask. Example: 5 with onebit 1 stops at bit 2 and returns
		 * 4.
		 */
		private int IDT_ChangeCounter(int encCntr, byte onebit)
		{
			int i = 0;
			byte numOfOnes = 0;
			long mask = 1L << 20;
			long tmp_mask = 1L << 20;
			//get the bits counter
			for (i = 0, numOfOnes = 0; numOfOnes<  (onebit) && (i < 21); i++) {
				if (i != 0) //if not first
				{		
					mask >>=1;
					tmp_mask+=mask;
				}
				 if ((encCntr & (mask)) > 0) numOfOnes++;
			}
		encCntr=(int)(encCntr&tmp_mask);

		return encCntr;
		
		}
	    
		/**
		 * Takes the future key in the slot for encrypt_counter's lowest set bit, then sets the
		 * register counter and KSN to encrypt_counter. It applies the PinKey variant, copies the
		 * KSN back to CurrKSN, and regenerates the future keys.
		 */
		private int IDT_EncryptPIN(int encrypt_counter, byte[] CurrKSN, byte[] CurrKey,byte PinKey)
	    {

	        int position = -1;
	        int currKeyPtr= -1;
	        long shiftReg= 0;
	        byte []cryptoReg= new byte[16];
	        
	        if (dukpt_key.encrypt_ctr > 0x200000)
	        {
	            return (-7);
	        }
	        for ( ; ; )
	        {
	            //Get the position in the FKR
	           position = IDT_GetSetBitPos(encrypt_counter);
	            //Set future key register bit
	            shiftReg = IDT_SetBit(shiftReg, position);
	            // shiftReg now holds only encrypt_counter's lowest set bit. Example: 5 gives slot
	            // 20 and shiftReg 1.
	            currKeyPtr = position;
	            //Now get the closet future key in the future key register.
	           System.arraycopy(dukpt_key.future_key_reg[currKeyPtr], 0, CurrKey, 0, gkeysize);
	            //Check key
	            if (dukpt_key.future_key_reg[currKeyPtr][gLRC] != IDT_CalcLRC(CurrKey))
		            {
		            dukpt_key.encrypt_ctr = (int) (dukpt_key.encrypt_ctr + shiftReg);
		            }
		            else break;
		        }
		        
		        dukpt_key.encrypt_ctr = encrypt_counter;
		        //UPDATE KSN with new KSN
		        IDT_UpdateKSN(dukpt_key.encrypt_ctr, dukpt_key.initKSN);
		        // PinKey 1 XORs 0xFF into bytes 7 and 15, 2 into bytes 6 and 14, and 0 into bytes
		        // 5 and 13 before encrypting each half under the resulting key.
		        if (PinKey == 1)
		        {
		        	CurrKey[15] ^= 0xff;
		            CurrKey[7] ^= 0xff;
		        }
		        else if (PinKey == 0)
		        {
		            // Key1 is a copy of the variant key so the right half is still encrypted under
		            // the unchanged key after the left half of CurrKey has been overwritten.
		            byte[] Key1 = new byte[16];
		            byte [] tmp2=new byte[8];
		            
		            CurrKey[13] ^= 0xff;
		            CurrKey[5] ^= 0xff;
		            for (byte i=0; i <16; i++)
		            {
		                Key1[i] = CurrKey[i];
		            }
		            byte tmp1[]=lcDES.DesEncrypt( Key1,  CurrKey,1);
		            System.arraycopy(tmp1, 0, CurrKey, 0, 8);
		            System.arraycopy(CurrKey, 8, tmp2, 0, 8);
		            tmp1=lcDES.DesEncrypt( Key1,  tmp2,1);
		            System.arraycopy(tmp1, 0, CurrKey, 8, 8);
		        }
		        else if (PinKey == 2)
		        {
		            CurrKey[14] ^= 0xff;
		            CurrKey[6] ^= 0xff;
		        }
		        
		        System.arraycopy(dukpt_key.initKSN, 0, CurrKSN, 0, 10);
		        //Generate new keys for the Future Key Register
		        IDT_GenNewKeys(cryptoReg, shiftReg,currKeyPtr);
		        return (1);

	    }
		
		/**
		 * With fewer than 10 set bits, derives keys for the lower bits from the used slot, then
		 * clears that slot and increments the counter. Otherwise it clears the slot and adds the
		 * lowest set bit to the counter. Either way the used slot is marked 0xFF so its LRC check
		 * fails.
		 */
		private void IDT_GenNewKeys(byte[] cryptoReg, long shiftReg, int currKeyPtr)
	    {
	        
	        if (IDT_GetNumOfOnes(dukpt_key.encrypt_ctr) < 10)
	        {
	            //Key has been used, so update the remaining bits
	            shiftReg >>= 1;
	            IDT_PropogateKeys(cryptoReg, shiftReg, currKeyPtr);
	            //Make sure unused keys are ZERO'd
	            Arrays.fill(dukpt_key.future_key_reg[currKeyPtr],(byte)0);
	            dukpt_key.future_key_reg[currKeyPtr][gLRC]= (byte)0xff;
		            //Increment the encryption counter
		            dukpt_key.encrypt_ctr++;
		            //Update the KSN
		            IDT_UpdateKSN(dukpt_key.encrypt_ctr, dukpt_key.initKSN);
		        }
		        else
		        {
		            //Clear the current future key
		            Arrays.fill(dukpt_key.future_key_reg[currKeyPtr],(byte)0);
		            dukpt_key.future_key_reg[currKeyPtr][gLRC]= (byte)0xff;
					//Advance the encryption counter
		            dukpt_key.encrypt_ctr= (int) (dukpt_key.encrypt_ctr+ shiftReg);
		            //Update the KSN
		            IDT_UpdateKSN(dukpt_key.encrypt_ctr, dukpt_key.initKSN);
		        }
		        

	        
	    }
	    
		/**
		 * Counts the set bits among the low 21. Example: 5 gives 2.
		 */
		private int IDT_GetNumOfOnes( long encCntr)
		{

			int i = 0;
			byte numOfOnes = 0;
			long mask = 1;
			//get the bits counter
			for (i = 0, numOfOnes = 0; i < 21; i++, mask <<= 1)
			{
				if ((encCntr & (mask)) > 0)
				numOfOnes++;
			}
		
		return numOfOnes;
		}
	    
	    /**
	     * Inverse of the IDT_GetSetBitPos mapping: slot pos sets bit 20-pos, so slot 20 sets bit
	     * 0.
	     */
	    private long IDT_SetBit( long reg, int pos)
	    {
	        reg |= (1L << (20 - pos));

	        return (reg);
	    }
	    
}
