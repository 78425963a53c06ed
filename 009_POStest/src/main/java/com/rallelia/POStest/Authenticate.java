/*
 * Runs a challenge-response exchange. ActAuth splits a device response into a 10-byte KSN and a
 * 16-byte challenge, passes them through IDTDUKPT with the given key, and keeps both arrays and
 * the IDTDUKPT instance in fields. ActRply and DEACTRPLY build framed reply commands from that
 * stored state, so ActAuth must reach its IDTDUKPT call first; otherwise DUKPT is null and both
 * throw NullPointerException. Each frame is 0x02, 0x53, a command byte, the payload length, the
 * payload, 0x03 and an XOR LRC.
 */
package com.rallelia.POStest;

public class Authenticate {

    IDTDUKPT DUKPT;
    /**
     * Filled by ActAuth from response bytes 0-9 and reused as the KSN by both reply builders.
     */
    byte[] KSN = new byte[10];
    /**
     * Holds response bytes 10-25 and then whatever ActAuth's IDTDUKPT call leaves in it; the
     * replies copy from here.
     */
    byte[] challenge = new byte[16];

	public Authenticate(){}

	//only support TDES (mode 1) & AES (mode 2)
	public boolean ActAuth(byte[] Resdata, byte[] KEY, int m_encryptionMode)
	{
        //response too short to hold KSN & challenge
        if (Resdata.length < 26)
            return false;
        if(m_encryptionMode != 1 && m_encryptionMode != 2)
            return false;

        int i = 0;
        
        //parsing KSN & challenge
        for(i = 0; i < 10; i++)
            KSN[i] = Resdata[i];
        for(i = 10; i < 26; i++)
            challenge[i-10] = Resdata[i];
        
        byte[] m_Vector = new byte[16];

        // decrypt challenge
        boolean res = false;
        DUKPT = new IDTDUKPT(m_encryptionMode);
        // m_Vector is a fresh zero array; this call passes flags 0xF0 and 0, while the reply
        // builders pass 0x3C and 1.
        res = DUKPT.DUKPT_Decryption(KEY, KSN, challenge, m_Vector, m_encryptionMode, (byte)0xF0, 0);
        
        //comparison between decrypted challenge and KSN
        for(i = 8; i < 10; i++)
        {
            // KSN bytes 8 and 9 are compared with challenge bytes 6 and 7; any mismatch makes the
            // result false even if the call returned true.
            if(KSN[i] != challenge[i-2])
                res = false;
        }

        return res;
	}

	public boolean ActRply(byte[] KEY, int m_encryptionMode, byte[] Command)
	{
        if (m_encryptionMode != 1 && m_encryptionMode != 2)
            return false;

        byte[] m_Vector = new byte[16];
        byte[] DataTmp = new byte[32];
        byte[] datapool = new byte[22];

        //CMD Head 
        datapool[0] = 0x02;
        datapool[1] = 0x53;
        datapool[2] = (byte) 0x82;
        // 0x10 is the payload length: 16 bytes at positions 4-19.
        datapool[3] = 0x10;

        int i = 0;
        //parsing challenge (decrypted data) for response with reverse direction
        for (i = 0; i < 6; i++)
        {
            // Challenge bytes 0-5, then two zero bytes and eight 0xAA bytes, form the 16-byte
            // block passed to IDTDUKPT.
            DataTmp[i] = challenge[i];
        }

        DataTmp[6] = 0x00;
        DataTmp[7] = 0x00;

        for (i = 8; i < 16; i++)
        {
            DataTmp[i] = (byte) 0xAA;
        }

        boolean res = false;
        res = DUKPT.DUKPT_Decryption(KEY, KSN, DataTmp, m_Vector, m_encryptionMode, (byte) 0x3C, 1);

        for (i = 0; i < 16; i++)
        {
            // Only the first 16 of DataTmp's 32 bytes go into the frame.
            datapool[4 + i] = DataTmp[i];
        }

        //CMD tail 
        datapool[20] = 0x03;

        //get LRC
        byte LRC = 0;
        // The LRC is the XOR of bytes 0-20, tail included; the header alone gives
        // 0x02^0x53^0x82^0x10 = 0xC3.
        for (i = 0; i < 21; i++)
            LRC ^= datapool[i];
        // Command must hold at least 22 bytes, or the copy below throws
        // ArrayIndexOutOfBoundsException.
        datapool[21] = LRC;

        //get cmd byte []
        for (i = 0; i < 22; i++)
            Command[i] = datapool[i];

        return res;
	}

    /**
     * Fills only the array matching the mode: a 14-byte frame into Command_TDES for mode 1, or a
     * 22-byte frame into Command_AES for mode 2; the other array is left untouched.
     */
    public boolean DEACTRPLY(byte[] KEY, int m_encryptionMode, byte[] Command_TDES, byte[] Command_AES)
    {
        if (m_encryptionMode != 1 && m_encryptionMode != 2)
            return false;

        byte[] m_Vector = new byte[16];
        byte[] DataTmp_TDES = new byte[16];
        byte[] DataTmp_AES = new byte[16];
        byte[] datapool_TDES = new byte[14];
        byte[] datapool_AES = new byte[22];

        int i = 0;
        byte LRC = 0;

        boolean res = false;

        //TDES
        if (m_encryptionMode == 1)
        {
            //CMD Head 
            datapool_TDES[0] = 0x02;
            datapool_TDES[1] = 0x53;
            datapool_TDES[2] = (byte) 0x81;
            datapool_TDES[3] = 0x08;

            //parsing challenge for response with reverse direction
            for (i = 0; i < 7; i++)
            {
                // Challenge bytes 8-14 followed by 0x01 make the 8-byte TDES block.
                DataTmp_TDES[i] = challenge[8 + i];
            }

            DataTmp_TDES[7] = 0x01;

            res = DUKPT.DUKPT_Decryption(KEY, KSN, DataTmp_TDES, m_Vector, m_encryptionMode, (byte) 0x3C, 1);

            for (i = 0; i < 8; i++)
            {
                datapool_TDES[4 + i] = DataTmp_TDES[i];
            }

            //CMD tail 
            datapool_TDES[12] = 0x03;

            //get LRC
            LRC = 0;
            // Same XOR LRC as ActRply, taken over bytes 0-12 of this shorter frame.
            for (i = 0; i < 13; i++)
                LRC ^= datapool_TDES[i];
            datapool_TDES[13] = LRC;

            //get cmd byte []
            for (i = 0; i < 14; i++)
                Command_TDES[i] = datapool_TDES[i];

            return res;
        }

        //AES
        if (m_encryptionMode == 2)
        {   //CMD Head 
            datapool_AES[0] = 0x02;
            datapool_AES[1] = 0x53;
            datapool_AES[2] = (byte) 0x81;
            datapool_AES[3] = 0x10;

            //parsing challenge for response with reverse direction
            for (i = 0; i < 7; i++)
            {
                // Uses the same seven challenge bytes and 0x01 as TDES. Bytes 8-15 stay zero, with
                // byte 15 zero from allocation, which pads the block to 16 bytes.
                DataTmp_AES[i] = challenge[8 + i];
            }

            DataTmp_AES[7] = 0x01;
            for (i = 8; i < 15; i++)
            {
                DataTmp_AES[i] = 0x00;
            }

            res = DUKPT.DUKPT_Decryption(KEY, KSN, DataTmp_AES, m_Vector, m_encryptionMode, (byte) 0x3C, 1);

            for (i = 0; i < 16; i++)
            {
                datapool_AES[4 + i] = DataTmp_AES[i];
            }

            //CMD tail 
            datapool_AES[20] = 0x03;

            //get LRC
            LRC = 0;
            for (i = 0; i < 21; i++)
                LRC ^= datapool_AES[i];
            datapool_AES[21] = LRC;

            //get cmd byte []
            for (i = 0; i < 22; i++)
                Command_AES[i] = datapool_AES[i];

            return res;
        }
        return res;
    }
}
