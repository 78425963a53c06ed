/*
 * Wraps data-file calls from WDAPIHF so that each one is retried while the engine reports a lock
 * conflict. Most wrappers make the call once and test hErreurBlocage. If it is set, they loop:
 * yield with multitache(10), repeat the identical call, then consult fWD_eCHAP before possibly
 * offering to end the program. Apart from one delegating overload, each procedure opens a frame
 * with initExecProcGlobale under its own name and closes it with finExecProcGlobale, usually in a
 * finally block. A few wrappers pass an extra mode value, return a search or position result, or
 * do nothing between opening and closing the frame.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Holds only static procedures and no fields. The state they share is the data-file engine's error
 * status, which each wrapper reads right after the call it retries, so no other HF call may be
 * placed between an operation and its hErreurBlocage test.
 */
class GWDCPProc_HF extends WDCollProcAndroid
{
	////////////////////////////////
	// PROCEDURES
	////////////////////////////////
	
	public static void fWD_aHAJOUTE( WDObjet vWD_sfic )
	{
		// Opens the procedure frame under the name "AHAJOUTE". The finally block below closes it
		// on normal return and on an exception alike.
		initExecProcGlobale("AHAJOUTE");
		try	{
			// Adds a record to the named file. The lock test must come straight after this call so
			// it reads this call's status and not that of some later call.
			WDAPIHF.hAjoute(vWD_sfic);
			// Only a lock conflict enters the retry path. Any other error reported by hAjoute is
			// not handled here and is left for the caller to inspect through the engine's error
			// functions.
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				// The result of this first fWD_eCHAP call is discarded; it only runs that
				// procedure once before the loop starts.
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					// Yields to the VM with multitache(10) between attempts so other work keeps
					// running while the conflicting lock is held elsewhere.
					WDAPIVM.multitache(10);
					WDAPIHF.hAjoute(vWD_sfic);
					// Leaves as soon as a retry succeeds and skips the end-program check for that
					// pass. The other wrappers reach the prompt check once more before their while
					// test ends the loop.
					if(!WDAPIHF.hErreurBlocage().getBoolean())
						break;
					// fWD_eCHAP returns false and && short-circuits, so ouiNon is not evaluated
					// and the loop simply runs until the lock clears. If fWD_eCHAP returned true,
					// the user would be asked on each pass, and a yes would call finProgramme.
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			// Runs on normal return or exception, closing the frame opened at the start of the
			// procedure.
			finExecProcGlobale();
		}
	}

	/**
	 * Applies the retry scheme of fWD_aHAJOUTE to hAlias, passing both file arguments unchanged on
	 * each attempt. This wrapper has no early break, so the loop ends only through its while test,
	 * after one more prompt check.
	 */
	public static void fWD_aHALIAS( WDObjet vWD_sfic1, WDObjet vWD_sfic2 )
	{
		initExecProcGlobale("AHALIAS");
		try	{
			WDAPIHF.hAlias(vWD_sfic1, vWD_sfic2);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hAlias(vWD_sfic1, vWD_sfic2);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Advances on the given key by iOffset. The offset is reread with getLong on every attempt
	 * rather than converted once before the loop.
	 */
	public static void fWD_aHAVANCE( WDObjet vWD_sfic, WDObjet vWD_sclef, WDObjet vWD_iOffset )
	{
		initExecProcGlobale("AHAVANCE");
		try	{
			WDAPIHF.hAvance(vWD_sfic, vWD_sclef, vWD_iOffset.getLong());
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hAvance(vWD_sfic, vWD_sclef, vWD_iOffset.getLong());
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Locks the whole file through hBloqueFichier. It is the only wrapper that shows the hourglass
	 * with sablier(true) while waiting on a conflict.
	 */
	public static void fWD_aHBLOQUEFICHIER( WDObjet vWD_sFic )
	{
		initExecProcGlobale("AHBLOQUEFICHIER");
		try	{
			WDAPIHF.hBloqueFichier(vWD_sFic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				// Switched on only after the first attempt failed, and turned off again by the
				// sablier(false) that follows the loop.
				WDAPIDivers.sablier(true);
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hBloqueFichier(vWD_sFic);
					// Here the ouiNon result is compared with opEgal(1) instead of being read with
					// getBoolean. With fWD_eCHAP returning false, this comparison is never
					// reached.
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).opEgal(1))
						WDAPIVM.finProgramme();
				}
				WDAPIDivers.sablier(false);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Locks the file by passing the extra mode value 32 to hBloqueFichier, and sends the same
	 * value again on every retry.
	 */
	public static void fWD_aHBLOQUETOTALFICHIER( WDObjet vWD_sFic )
	{
		initExecProcGlobale("AHBLOQUETOTALFICHIER");
		try	{
			WDEntier vWD__hError = new WDEntier();
			WDAPIHF.hBloqueFichier(vWD_sFic, 32);
			// The single | evaluates both hErreurBlocage and hErreur. A non-zero hErreur without a
			// lock conflict enters the branch and calls fWD_eCHAP, but the while test is then
			// false at once, so no retry is made.
			if(WDAPIHF.hErreurBlocage().getBoolean()|WDAPIHF.hErreur().opDiff(0))
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hBloqueFichier(vWD_sFic, 32);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Passes the file and key to hChangeCle inside the standard lock-retry loop. Both arguments
	 * are resent unchanged on every attempt.
	 */
	public static void fWD_aHCHANGECLE( WDObjet vWD_sfic, WDObjet vWD_scle )
	{
		initExecProcGlobale("AHCHANGECLE");
		try	{
			WDAPIHF.hChangeCle(vWD_sfic, vWD_scle);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hChangeCle(vWD_sfic, vWD_scle);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Passes both arguments to hCopieEnreg in the same order on the first call and on every retry.
	 */
	public static void fWD_aHCOPIEENREG( WDObjet vWD_sfic1, WDObjet vWD_sfic2 )
	{
		initExecProcGlobale("AHCOPIEENREG");
		try	{
			WDAPIHF.hCopieEnreg(vWD_sfic1, vWD_sfic2);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hCopieEnreg(vWD_sfic1, vWD_sfic2);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Calls hCreation for the named file and repeats it while hErreurBlocage reports a conflict,
	 * yielding between attempts.
	 */
	public static void fWD_aHCREATION( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHCREATION");
		try	{
			WDAPIHF.hCreation(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hCreation(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Unlocks the file through the single-argument hDebloqueFichier call and retries only on a
	 * lock conflict.
	 */
	public static void fWD_aHDEBLOQUEFICHIER( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHDEBLOQUEFICHIER");
		try	{
			WDAPIHF.hDebloqueFichier(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hDebloqueFichier(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Makes the same single-argument hDebloqueFichier call as fWD_aHDEBLOQUEFICHIER, so as written
	 * the two procedures behave the same apart from their frame names.
	 */
	public static void fWD_aHDEBLOQUETOTALFICH( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHDEBLOQUETOTALFICH");
		try	{
			WDAPIHF.hDebloqueFichier(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hDebloqueFichier(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Closes the named file with hFerme, retrying under the same lock-conflict loop as the other
	 * wrappers.
	 */
	public static void fWD_aHFERME( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHFERME");
		try	{
			WDAPIHF.hFerme(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hFerme(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Converts sCondition with getString, while the key and the bounds sbmin and sbmax are passed
	 * as WDObjet. All five values are resent on each retry.
	 */
	public static void fWD_aHFILTRE( WDObjet vWD_sfic, WDObjet vWD_scle, WDObjet vWD_sbmin, WDObjet vWD_sbmax, WDObjet vWD_sCondition )
	{
		initExecProcGlobale("AHFILTRE");
		try	{
			WDAPIHF.hFiltre(vWD_sfic, vWD_scle, vWD_sbmin, vWD_sbmax, vWD_sCondition.getString());
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hFiltre(vWD_sfic, vWD_scle, vWD_sbmin, vWD_sbmax, vWD_sCondition.getString());
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Only opens and closes the procedure frame and makes no WDAPIHF call. No try/finally is
	 * needed because nothing runs between the two calls.
	 */
	public static void fWD_aHINFOGENE( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHINFOGENE");
		finExecProcGlobale();
	}

	/**
	 * Reads a record by number from the file. lnenr is converted with getLong for the first call
	 * and again for each retry.
	 */
	public static void fWD_aHLIT( WDObjet vWD_sFic, WDObjet vWD_lnenr )
	{
		initExecProcGlobale("AHLIT");
		try	{
			WDAPIHF.hLit(vWD_sFic, vWD_lnenr.getLong());
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hLit(vWD_sFic, vWD_lnenr.getLong());
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Calls hLitDernier on the file and key and retries while a lock conflict is reported.
	 */
	public static void fWD_aHLITDERNIER( WDObjet vWD_sFic, WDObjet vWD_sCle )
	{
		initExecProcGlobale("AHLITDERNIER");
		try	{
			WDAPIHF.hLitDernier(vWD_sFic, vWD_sCle);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hLitDernier(vWD_sFic, vWD_sCle);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Calls hLitPrecedent on the file and key and retries while a lock conflict is reported.
	 */
	public static void fWD_aHLITPRECEDENT( WDObjet vWD_sfic, WDObjet vWD_scle )
	{
		initExecProcGlobale("AHLITPRECEDENT");
		try	{
			WDAPIHF.hLitPrecedent(vWD_sfic, vWD_scle);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hLitPrecedent(vWD_sfic, vWD_scle);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Retries with no prior if, no fWD_eCHAP call and no prompt. It loops on hErreurBlocage until
	 * the conflict clears, and nothing inside the loop can leave it any other way.
	 */
	public static void fWD_aHLITPREMIER( WDObjet vWD_sFic, WDObjet vWD_sCle )
	{
		initExecProcGlobale("AHLITPREMIER");
		try	{
			WDAPIHF.hLitPremier(vWD_sFic, vWD_sCle);
			while(WDAPIHF.hErreurBlocage().getBoolean())
			{
				WDAPIVM.multitache(10);
				WDAPIHF.hLitPremier(vWD_sFic, vWD_sCle);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Searches on the key for srech, retrying on conflict, and returns hTrouve for the file. The
	 * caller can therefore test the outcome without calling hTrouve itself.
	 */
	public static WDObjet fWD_aHLitRecherche( WDObjet vWD_sFic, WDObjet vWD_sCle, WDObjet vWD_srech )
	{
		initExecProcGlobale("aHLitRecherche");
		try	{
			WDAPIHF.hLitRecherche(vWD_sFic, vWD_sCle, vWD_srech);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hLitRecherche(vWD_sFic, vWD_sCle, vWD_srech);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
			// Evaluated after the loop, so it reflects the last hLitRecherche attempt. It sits
			// inside try, so finExecProcGlobale still runs after the value has been computed.
			return WDAPIHF.hTrouve(vWD_sFic);
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Runs the same search as fWD_aHLitRecherche but passes the mode value 4112L on every attempt.
	 * It returns nothing, so the caller has to check hTrouve itself.
	 */
	public static void fWD_aHLitRechercheBloque( WDObjet vWD_sFic, WDObjet vWD_sCle, WDObjet vWD_srech )
	{
		initExecProcGlobale("aHLitRechercheBloque");
		try	{
			WDAPIHF.hLitRecherche(vWD_sFic, vWD_sCle, vWD_srech, 4112L);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hLitRecherche(vWD_sFic, vWD_sCle, vWD_srech, 4112L);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Calls hLitSuivant on the file and key under the standard retry loop with a prompt check.
	 */
	public static void fWD_aHLITSUIVANT( WDObjet vWD_sFic, WDObjet vWD_sCle )
	{
		initExecProcGlobale("AHLITSUIVANT");
		try	{
			WDAPIHF.hLitSuivant(vWD_sFic, vWD_sCle);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hLitSuivant(vWD_sFic, vWD_sCle);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Passes the mode value 16L to hLitSuivant. After the first failure, the loop retries without
	 * calling fWD_eCHAP, so no end-program prompt can arise on this path.
	 */
	public static void fWD_aHLitSuivantBloque( WDObjet vWD_sFic, WDObjet vWD_sCle )
	{
		initExecProcGlobale("aHLitSuivantBloque");
		try	{
			WDAPIHF.hLitSuivant(vWD_sFic, vWD_sCle, 16L);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hLitSuivant(vWD_sFic, vWD_sCle, 16L);
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Calls hModifie for the file and retries while hErreurBlocage stays set.
	 */
	public static void fWD_aHMODIFIE( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHMODIFIE");
		try	{
			WDAPIHF.hModifie(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hModifie(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Opens the named file with hOuvre and retries while a lock conflict is reported.
	 */
	public static void fWD_aHouvre( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHouvre");
		try	{
			WDAPIHF.hOuvre(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hOuvre(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Only a Position of -1 triggers a WDAPIHF call, which stores hPositionCourante for the file
	 * and key in vStatus and returns it. For example, Position 5 makes no call and returns
	 * WDEntier(-1).
	 */
	public static WDObjet fWD_aHPOSITIONNE( WDObjet vWD__Nom_Fichier, WDObjet vWD__Nom_Cle, WDObjet vWD__Position, WDObjet vWD__Position_Max )
	{
		initExecProcGlobale("AHPOSITIONNE");
		try	{
			WDEntier vWD_vStatus = new WDEntier();
			if(vWD__Position.opEgal(-1))
				vWD_vStatus.setValeur(WDAPIHF.hPositionCourante(vWD__Nom_Fichier, vWD__Nom_Cle));
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					if(vWD__Position.opEgal(-1))
						vWD_vStatus.setValeur(WDAPIHF.hPositionCourante(vWD__Nom_Fichier, vWD__Nom_Cle));
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
			// Repeats the -1 test from the start, so the value returned comes from the last
			// hPositionCourante attempt made in the loop.
			if(vWD__Position.opEgal(-1))
				return vWD_vStatus;
			return new WDEntier(-1);
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Supplies WDEntier(1000) as Position_Max and forwards the other three arguments. It opens no
	 * frame of its own; the four-argument form does that.
	 */
	public static WDObjet fWD_aHPOSITIONNE( WDObjet vWD__Nom_Fichier, WDObjet vWD__Nom_Cle, WDObjet vWD__Position )
	{
		return fWD_aHPOSITIONNE(vWD__Nom_Fichier, vWD__Nom_Cle, vWD__Position, new WDEntier(1000));
	}

	/**
	 * Calls hRecherche on the key for srech and retries on conflict. Unlike fWD_aHLitRecherche, it
	 * returns no hTrouve result.
	 */
	public static void fWD_aHRECHERCHE( WDObjet vWD_sFic, WDObjet vWD_sCle, WDObjet vWD_srech )
	{
		initExecProcGlobale("AHRECHERCHE");
		try	{
			WDAPIHF.hRecherche(vWD_sFic, vWD_sCle, vWD_srech);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hRecherche(vWD_sFic, vWD_sCle, vWD_srech);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Moves back by iOffset on the key, following the same pattern as fWD_aHAVANCE with hRecule in
	 * place of hAvance.
	 */
	public static void fWD_aHRECULE( WDObjet vWD_sfic, WDObjet vWD_sclef, WDObjet vWD_iOffset )
	{
		initExecProcGlobale("AHRECULE");
		try	{
			WDAPIHF.hRecule(vWD_sfic, vWD_sclef, vWD_iOffset.getLong());
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hRecule(vWD_sfic, vWD_sclef, vWD_iOffset.getLong());
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Locks the file through fWD_aHBLOQUEFICHIER, which waits for as long as a conflict lasts,
	 * then reindexes it and unlocks it through fWD_aHDEBLOQUEFICHIER. Each nested call opens and
	 * closes its own frame inside this one.
	 */
	public static void fWD_aHREINDEXE( WDObjet vWD_sFic, WDObjet vWD_sFicP, WDObjet vWD_sChem, WDObjet vWD_sMode, WDObjet vWD_lHandle )
	{
		initExecProcGlobale("AHREINDEXE");
		try	{
			fWD_aHBLOQUEFICHIER(vWD_sFic);
			// A single call with no lock test or retry. If it throws, the unlock below is skipped,
			// while finally still closes this procedure's frame.
			WDAPIHF.hReindexe(vWD_sFic);
			fWD_aHDEBLOQUEFICHIER(vWD_sFic);
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Passes the first argument as given and converts the second with getString before calling
	 * hChangeNom. Both are resent on each retry.
	 */
	public static void fWD_aHSUBSTNOM( WDObjet vWD_sfic1, WDObjet vWD_sfic2 )
	{
		initExecProcGlobale("AHSUBSTNOM");
		try	{
			WDAPIHF.hChangeNom(vWD_sfic1, vWD_sfic2.getString());
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hChangeNom(vWD_sfic1, vWD_sfic2.getString());
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Only opens and closes the procedure frame; neither directory argument reaches any WDAPIHF
	 * call.
	 */
	public static void fWD_aHSUBSTREP( WDObjet vWD_sOldRep, WDObjet vWD_sNewRep )
	{
		initExecProcGlobale("AHSUBSTREP");
		finExecProcGlobale();
	}

	/**
	 * Calls hSuivant on the file and key and retries while a lock conflict is reported.
	 */
	public static void fWD_aHSUIVANT( WDObjet vWD_sFic, WDObjet vWD_sCle )
	{
		initExecProcGlobale("AHSUIVANT");
		try	{
			WDAPIHF.hSuivant(vWD_sFic, vWD_sCle);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hSuivant(vWD_sFic, vWD_sCle);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Deletes through hSupprime and retries while hErreurBlocage remains set.
	 */
	public static void fWD_aHSUPPRIME( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHSUPPRIME");
		try	{
			WDAPIHF.hSupprime(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hSupprime(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Calls hVersion for the file under the standard lock-retry loop.
	 */
	public static void fWD_aHVERSION( WDObjet vWD_sfic )
	{
		initExecProcGlobale("AHVERSION");
		try	{
			WDAPIHF.hVersion(vWD_sfic);
			if(WDAPIHF.hErreurBlocage().getBoolean())
			{
				fWD_eCHAP();
				while(WDAPIHF.hErreurBlocage().getBoolean())
				{
					WDAPIVM.multitache(10);
					WDAPIHF.hVersion(vWD_sfic);
					if(fWD_eCHAP().getBoolean()&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Les fichiers de données sont actuellement bloqués par une autre application.\r\nSouhaitez-vous terminer le programme ?","The data files are currently blocked by another application.\r\nWould you like to end the programme?","Los archivos de datos son actualmente bloqueados por otra aplicación.\r\nDesea terminar el programa?","")).getBoolean())
						WDAPIVM.finProgramme();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns a new WDBooleen(false) on every call. This is what keeps the ouiNon prompts in the
	 * other wrappers from being evaluated. Each call also opens and closes its own frame.
	 */
	public static WDObjet fWD_eCHAP()
	{
		initExecProcGlobale("ECHAP");
		try	{
			return new WDBooleen(false);
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Only opens and closes the frame; no transaction call is made to WDAPIHF here.
	 */
	public static void fWD_gHTRANSACTIONANNULE()
	{
		initExecProcGlobale("GHTRANSACTIONANNULE");
		finExecProcGlobale();
	}

	/**
	 * Only opens and closes the frame; the list argument is not passed on to any transaction call.
	 */
	public static void fWD_gHTRANSACTIONDEBUT( WDObjet vWD__snomlst )
	{
		initExecProcGlobale("GHTRANSACTIONDEBUT");
		finExecProcGlobale();
	}

	/**
	 * Only opens and closes the frame; no transaction is ended through WDAPIHF by this procedure.
	 */
	public static void fWD_gHTRANSACTIONFIN()
	{
		initExecProcGlobale("GHTRANSACTIONFIN");
		finExecProcGlobale();
	}

	/**
	 * Restores a position from the value nCtx, converted with getInt on each attempt. It retries
	 * with no prompt until no lock conflict is reported, and is paired with the value returned by
	 * fWD_ahsauveposition.
	 */
	public static void fWD_ahretourposition( WDObjet vWD_nCtx )
	{
		initExecProcGlobale("ahretourposition");
		try	{
			WDAPIHF.hRetourPosition(vWD_nCtx.getInt());
			while(WDAPIHF.hErreurBlocage().getBoolean())
			{
				WDAPIVM.multitache(10);
				WDAPIHF.hRetourPosition(vWD_nCtx.getInt());
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Saves the file's position and returns it as a WDEntier. If a conflict forces retries, the
	 * value held is the one from the last hSauvePosition attempt.
	 */
	public static WDObjet fWD_ahsauveposition( WDObjet vWD_Fic )
	{
		initExecProcGlobale("ahsauveposition");
		// Declared outside try so that it can be returned after finally has closed the frame. If a
		// call inside try throws, the exception propagates and the return is not reached.
		WDObjet vWD_nCtx;
		try	{
			vWD_nCtx = new WDEntier();
			vWD_nCtx.setValeur(WDAPIHF.hSauvePosition(vWD_Fic));
			while(WDAPIHF.hErreurBlocage().getBoolean())
			{
				WDAPIVM.multitache(10);
				vWD_nCtx.setValeur(WDAPIHF.hSauvePosition(vWD_Fic));
			}
		}
		finally {
			finExecProcGlobale();
		}
		return vWD_nCtx;
	}

}
