/*
 * Runs a socket dialogue with a synchronisation program on the host named in the global
 * configuration: it exchanges framed text messages and downloads an application package. Sending
 * goes through fWD_envoyer. It opens the socket "Communique" on a port derived from the configured
 * identifier, writes a length-prefixed message in 1000-character packets, then optionally gathers
 * replies until a terminating marker arrives. fWD_debuterTransmission builds a "#STA-" handshake
 * on top of fWD_envoyer, interprets the status reply and records each failure in
 * m_sDerniereErreur. fWD_recupererAPK drives the same socket name on its own: it requests the
 * package, parses a header for size and file name, saves the payload and launches it. Both socket
 * users close any socket still open under "Communique" before connecting, so a new exchange always
 * replaces the previous one.
 */
package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Framework class whose members are exposed to the runtime by name and by index. Its methods are
 * wrapped in initExecMethodeClasse/finExecMethodeClasse pairs.
 */
class GWDCCSocket extends WDClasse
{
    /**
     * Address and port are reset to empty and zero by the constructor; the socket methods below
     * take their host and port from the global configuration instead.
     */
    public WDObjet mWD_m_sAdresse = new WDChaineU();
    public WDObjet mWD_m_nPort = new WDEntier();
    /**
     * The default name is overwritten in the constructor with a random numeric suffix.
     */
    public WDObjet mWD_m_sNomSocket = new WDChaineU("HandbookSocket");
    /**
     * Used as the default wait argument by the two- and three-argument fWD_connexion overloads;
     * the no-argument constructor sets it to 5000.
     */
    public WDObjet mWD_m_nTimeOutSocket = new WDEntier();
    /**
     * Written by fWD_debuterTransmission on each of its failing paths, so after a false result it
     * holds the reason ("PAD non à jour", "PAD non autorisé détecté" or "Erreur inconnue").
     */
    public WDObjet mWD_m_sDerniereErreur = new WDChaineU();
    
    
    /**
     * Takes the socket timeout and resets the other members. The init/fin calls are paired in a
     * finally block so the framework's constructor context is closed even if a setValeur throws.
     */
    public GWDCCSocket(WDObjet vWD__nTimeOutSocket) {        
        initExecConstructeurClasse();
        try {
            {
                mWD_m_sAdresse.setValeur("");
                mWD_m_nPort.setValeur(0);
                mWD_m_sDerniereErreur.setValeur("");
                mWD_m_nTimeOutSocket.setValeur(vWD__nTimeOutSocket);
                // hasard(1, 1000) yields a number in that range, so the name becomes for example
                // "HandbookSocket537"; two instances can receive the same suffix.
                mWD_m_sNomSocket.setValeur(new WDChaineU("HandbookSocket").opPlus(WDAPIDiversSTD.hasard(1, 1000)));
            }
        }
        finally {
            finExecConstructeurClasse();
        }
    }
    
    /**
     * Lookup keys are the lower-case WLanguage member names, so callers must pass names already
     * lower-cased; any other name falls through to the parent class.
     */
    protected WDObjet getMembreByName( String sNomMembre ) {
        return sNomMembre.equals( "m_sadresse" ) ? mWD_m_sAdresse :
                sNomMembre.equals( "m_nport" ) ? mWD_m_nPort :
                sNomMembre.equals( "m_snomsocket" ) ? mWD_m_sNomSocket :
                sNomMembre.equals( "m_ntimeoutsocket" ) ? mWD_m_nTimeOutSocket :
                sNomMembre.equals( "m_sderniereerreur" ) ? mWD_m_sDerniereErreur : super.getMembreByName( sNomMembre );
    }
    
    /**
     * Indices 0 to 4 map to this class's five members in declaration order, each flagged
     * non-static and serialisable. Larger indices are handed to the parent.
     */
    protected boolean getMembreByIndex( int nIndice, Membre membre )
    {
        boolean bTrouve = false;
        switch( nIndice )
        {
            case 0 :
            {
                membre.m_refMembre = mWD_m_sAdresse;
                membre.m_strNomMembre = "mWD_m_sAdresse";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_sAdresse";
                membre.m_bSerialisable = true;
                bTrouve = true;
                break;
            }
            case 1 :
            {
                membre.m_refMembre = mWD_m_nPort;
                membre.m_strNomMembre = "mWD_m_nPort";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_nPort";
                membre.m_bSerialisable = true;
                bTrouve = true;
                break;
            }
            case 2 :
            {
                membre.m_refMembre = mWD_m_sNomSocket;
                membre.m_strNomMembre = "mWD_m_sNomSocket";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_sNomSocket";
                membre.m_bSerialisable = true;
                bTrouve = true;
                break;
            }
            case 3 :
            {
                membre.m_refMembre = mWD_m_nTimeOutSocket;
                membre.m_strNomMembre = "mWD_m_nTimeOutSocket";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_nTimeOutSocket";
                membre.m_bSerialisable = true;
                bTrouve = true;
                break;
            }
            case 4 :
            {
                membre.m_refMembre = mWD_m_sDerniereErreur;
                membre.m_strNomMembre = "mWD_m_sDerniereErreur";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "m_sDerniereErreur";
                membre.m_bSerialisable = true;
                bTrouve = true;
                break;
            }
            default :
            {
                // Shifts by this class's member count so the parent sees its own members starting
                // at 0; index 7 here becomes the parent's index 2.
                bTrouve = super.getMembreByIndex( nIndice - 5, membre );
                break;
            }
        }
        return bTrouve;
    }
    
    /**
     * Default timeout of 5000 passed to the main constructor.
     */
    public GWDCCSocket() {
        this(new WDEntier(5000));
    }
    
    /**
     * Processes its first three parameters through the framework parameter helper and returns
     * true; no socket call is made here.
     */
    public WDObjet fWD_connexion(WDObjet vWD_psAdresseServeur, WDObjet vWD_pnPortServeur, WDObjet vWD_pbPingMachine, WDObjet vWD_pnDureeAttente)
    {
        initExecMethodeClasse("Connexion");
        {
            try {
                
                WDParametre.traiterParametre(vWD_psAdresseServeur, 1, false, 16);
                
                WDParametre.traiterParametre(vWD_pnPortServeur, 2, false, 8);
                
                WDParametre.traiterParametre(vWD_pbPingMachine, 3, false, 1);
                
                return new WDBooleen(true);
                
            }
            finally {
                finExecMethodeClasse();
            }
        }
    }
    
    /**
     * Defaults: no ping, and the wait taken from m_nTimeOutSocket.
     */
    public WDObjet fWD_connexion(WDObjet vWD_psAdresseServeur, WDObjet vWD_pnPortServeur)
    {
        return fWD_connexion(vWD_psAdresseServeur, vWD_pnPortServeur, new WDBooleen(false), mWD_m_nTimeOutSocket);
    }
    
    /**
     * Same as the two-argument form but with the caller's ping flag.
     */
    public WDObjet fWD_connexion(WDObjet vWD_psAdresseServeur, WDObjet vWD_pnPortServeur, WDObjet vWD_pbPingMachine)
    {
        return fWD_connexion(vWD_psAdresseServeur, vWD_pnPortServeur, vWD_pbPingMachine, mWD_m_nTimeOutSocket);
    }
    
    /**
     * Only switches the busy cursor off.
     */
    public void fWD_fermeConnexion()
    {
        initExecMethodeClasse("FermeConnexion");
        try {
            
                WDAPIDivers.sablier(false);
            
        }
        finally {
            finExecMethodeClasse();
        }
    }
    
    /**
     * Writes a trace line and returns true without querying any socket.
     */
    public WDObjet fWD_estConnecte() {
        initExecMethodeClasse("EstConnecte");
        try {
            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CSocket::EstConnecte()"));
            return new WDBooleen(true);
        }
        finally {
            finExecMethodeClasse();
        }
    }
    
    /**
     * Sends psDonnees to the synchronisation program and, depending on sNomFic, sMess and
     * sMessFin, waits for a reply. With sMess empty the result is a boolean; otherwise it is the
     * reply text, or an empty string when the connection or a write fails. The socket "Communique"
     * is opened and closed inside this call.
     */
    public WDObjet fWD_envoyer(WDObjet vWD_psDonnees, WDObjet vWD_sNomFic, WDObjet vWD_sMess, WDObjet vWD_sMessFin)
    {
        initExecMethodeClasse("Envoyer");
        {
            try {
            WDObjet vWD_nPort = new WDEntier();
            WDObjet vWD_sBuffer = new WDBuffer();
            WDObjet vWD_sChaineToSend = new WDChaineA();
            WDObjet vWD_sPaquet = new WDChaineA();
            WDObjet _WDExpSelon0 = new WDChaineU();
            WDObjet vWD_sTaillePaquet = new WDChaineU();
            WDObjet vWD_bEcritOk = new WDBooleen();
            WDObjet vWD_n = new WDEntier();
            WDObjet vWD_nTaillePaquet = new WDEntier();
            WDObjet vWD_nPaquet = new WDEntier();
            WDObjet vWD_nPaquetEnCours = new WDEntier();
            WDObjet vWD_nTour = new WDEntier();
            
            // The processed values, not the raw arguments, are used afterwards: objet is the data
            // to send and objet1 the file name tested later.
            WDObjet objet = WDParametre.traiterParametre(vWD_psDonnees, 1, false, 16);
            
            WDObjet objet1 = WDParametre.traiterParametre(vWD_sNomFic, 2, false, 16);
            
                // Packet size used both to count packets and to cut the message into
                // 1000-character slices.
                vWD_nTaillePaquet.setValeur(1000);
                vWD_nTour.setValeur(0);

                // "DID" selects the fixed port 19999; every other sMess uses 41000 plus the
                // numeric value of the configured identifier, e.g. identifier "12" gives port
                // 41012.
                if (vWD_sMess.opEgal("DID")) {
                    vWD_nPort.setValeur(19999);
                } else {
                    WDEntier entier = new WDEntier(41000);
                    GWDPHandBook ms_Project = GWDPHandBook.ms_Project;
                    vWD_nPort.setValeur(entier.opPlus(WDAPIChaine.val(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant)));
                }

                // An earlier exchange may have left "Communique" open; it is closed first so
                // socketConnecte can reuse the name.
                if (WDAPISocket.socketExiste("Communique").getBoolean()) {
                    WDAPISocket.socketFerme("Communique");
                }

                int i = vWD_nPort.getInt();
                GWDPHandBook ms_Project = GWDPHandBook.ms_Project;
                // Connects to the configured m_sUNC host on the computed port. On failure the code
                // skips to the error dialog at the end of the method.
                if (WDAPISocket.socketConnecte("Communique", i, ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sUNC.getString()).getBoolean()) {
                    // Mode 3 is set before any write, so every write and read below uses it.
                    WDAPISocket.socketChangeModeTransmission("Communique", 3);

                    // The data is copied into an ANSI string, so the length prefix added next
                    // counts characters of that string.
                    vWD_sChaineToSend.setValeur(objet);

                    // Préfixe de la taille des données, puis découpage en paquets
                    vWD_sChaineToSend.setValeur( WDAPIChaine.taille(vWD_sChaineToSend).opPlus(  "@@" ).opPlus( vWD_sChaineToSend ) );
                    // Packet count is the prefixed length divided by 1000, floored at 0, plus one.
                    // A 999-character string gives one packet; 2400 characters give a loop over n
                    // = 1 to 3.
                    vWD_nPaquet.setValeur( WDAPINum.max(                                                                                                                               new WDObjet[] { WDAPIChaine.taille( vWD_sChaineToSend ).opDiv(  vWD_nTaillePaquet ) ,                                                                                                                              new WDEntier( 0 ) } ).opPlus( 1 ) );
                    vWD_n.setValeur(1);
                    // Each pass writes one slice; the first failed write stops the loop and leaves
                    // bEcritOk false for the check below.
                    while (vWD_n.opInfEgal(vWD_nPaquet)) {

                        // Slice n runs from 1+(n-1)*1000 to n*1000, so with 2400 characters the
                        // slices are 1–1000, 1001–2000 and 2001–3000, the last one holding 400
                        // characters.
                        vWD_sPaquet.setValeur( vWD_sChaineToSend.extraireSousChaine( new WDEntier( 1 ).opPlus( vWD_n.opMoins( 1 ).opMult( vWD_nTaillePaquet ) ).getInt() ,  vWD_n.opMult( vWD_nTaillePaquet ).getInt() ) );
                        vWD_bEcritOk.setValeur(WDAPISocket.socketEcrit("Communique", vWD_sPaquet));
                        if (!vWD_bEcritOk.getBoolean()) {
                            break;
                        }
                        vWD_n.opInc();
                        
                    }
                    
                    // A failed write skips all reading and goes straight to closing the socket and
                    // returning false or "".
                    if (vWD_bEcritOk.getBoolean()) {
                        // With no message type and no file name the call is one-way: the socket is
                        // closed and true returned as soon as all packets are written.
                        if (vWD_sMess.opEgal("") && objet1.opEgal("")) {
                            WDAPISocket.socketFerme("Communique");
                            
                            return new WDBooleen(true);
                        }
                        
                        // _WDExpSelon0 accumulates every reply received. nTour counts consecutive
                        // empty reads and is reset by each non-empty one.
                        _WDExpSelon0.setValeur( "" );
                        vWD_nTour.setValeur(0);
                        // With no end marker given, the loop reads until the text ends with
                        // "#FIN!" or exactly equals one of three status replies.
                        if (vWD_sMessFin.opEgal("")) {
                            while (WDAPIChaine.droite(_WDExpSelon0, 5).opDiff("#FIN!")) {
                                // Each read is converted from ANSI to Unicode and appended, so a
                                // reply split across several reads is rebuilt before it is tested.
                                vWD_sBuffer.setValeur( WDAPISocket.socketLit("Communique", false, 1000, 1000) );
                                if (vWD_sBuffer.opDiff("")) {
                                    _WDExpSelon0.setValeur(_WDExpSelon0.opPlus(WDAPIChaine.ansiVersUnicode(vWD_sBuffer)));
                                    vWD_nTour.setValeur(0);
                                } else {
                                    // After six empty reads in a row the user is asked whether to
                                    // keep waiting. Any answer other than 1 ends the loop, while 1
                                    // resets the counter and restores the busy cursor.
                                    vWD_nTour.opInc();
                                    if (vWD_nTour.opSup(5)) {
                                        WDAPIDivers.sablier(false);
                                        if (!WDAPIDialogue.ouiNon(new WDEntier(1), new String[]{"Le programme de synchronisation ne répond pas.\r\nContinuer à attendre ?"}).opEgal(1)) {
                                            break;
                                        }
                                        
                                        vWD_nTour.setValeur(0);
                                        WDAPIDivers.sablier(true);
                                        
                                    }
                                }
                                // The status test compares the whole accumulated text, so a status
                                // followed by other data does not match here.
                                if (_WDExpSelon0.opEgal("#OKDATA") || _WDExpSelon0.opEgal("#BADPOCKET") || _WDExpSelon0.opEgal("#BADVERSION")) {
                                    if (vWD_sMess.opEgal("")) {
                                        WDAPISocket.socketFerme("Communique");
                                        
                                        // When sMess is empty the caller gets a boolean that is
                                        // true only for "#OKDATA". Otherwise the loop exits and
                                        // the raw status text is returned further down.
                                        _WDExpSelon0 = new WDBooleen( _WDExpSelon0.opEgal("#OKDATA") );
                                        return _WDExpSelon0;
                                    }
                                    
                                    break;
                                }
                                
                            }
                        } else {

                            // Packet counters are reused here for progress display: nPaquet
                            // becomes the announced total and nPaquetEnCours counts reading
                            // passes.
                            vWD_nPaquet.setValeur(0);
                            vWD_nPaquetEnCours.setValeur(0);
                            // Reads until the accumulated text ends with sMessFin, comparing the
                            // last taille(sMessFin) characters each pass.
                            while (WDAPIChaine.droite(_WDExpSelon0, WDAPIChaine.taille(vWD_sMessFin).getInt()).opDiff(vWD_sMessFin)) {
                                vWD_sBuffer.setValeur( WDAPISocket.socketLit("Communique", false, 1000, 1000) );
                                if (vWD_sBuffer.opDiff("")) {
                                    _WDExpSelon0.setValeur(_WDExpSelon0.opPlus(WDAPIChaine.ansiVersUnicode(vWD_sBuffer)));
                                    vWD_nTour.setValeur(0);
                                } else {
                                    vWD_nTour.opInc();
                                    // The prompt comes after 60 consecutive empty reads. Declining
                                    // clears the accumulated text and leaves nTour at 60, which
                                    // the failure message after the loop relies on.
                                    if (vWD_nTour.opEgal(60) && !WDAPIDialogue.ouiNon(new WDEntier(1), new String[]{"Le programme de synchronisation ne répond pas.\r\nContinuer à attendre ?"}).opEgal(1)) {
                                        
                                        _WDExpSelon0.setValeur("");
                                        break;
                                    }
                                    // Continuing to wait restarts the 60-read count.
                                    if (vWD_nTour.opEgal(60)) {
                                        
                                        vWD_nTour.setValeur(0);
                                    }
                                }
                                // Only the "#BDDOK" end marker drives the import window's gauge
                                // and label; other markers just accumulate text.
                                if (vWD_sMessFin.opEgal("#BDDOK")) {
                                    if (WDAPIChaine.gauche(_WDExpSelon0, 10).opEgal("BDDTAILLE=")) {
                                        
                                        // En-tête "BDDTAILLE=<nombre de paquets>#DEB" suivi des données
                                        vWD_sTaillePaquet.setValeur( WDAPIChaine.extraitChaine(_WDExpSelon0,  1, new WDChaineU("#DEB")) );
                                        // For a header "BDDTAILLE=12#DEB…", the text before the
                                        // first "#DEB" is "BDDTAILLE=12"; its second "="-separated
                                        // field is "12", so nPaquet is 12 and becomes the gauge's
                                        // upper bound.
                                        vWD_nPaquet.setValeur( WDAPIChaine.val( WDAPIChaine.extraitChaine( vWD_sTaillePaquet ,  2 , new WDChaineU("=")) ) );
                                        // The gauge and label are touched only when the import
                                        // window's state is not 8.
                                        if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
                                            GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
                                            GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(vWD_nPaquet);
                                        }
                                        
                                        // Cuts the accumulated text at the position of "#DEB",
                                        // dropping the header text before it.
                                        _WDExpSelon0.setValeur( _WDExpSelon0.extraireFinChaine( WDAPIChaine.position(_WDExpSelon0, new WDChaineU("#DEB")).getInt() ) );
                                    }
                                    // The counter advances once per loop pass while the text is
                                    // non-empty and the counter has not passed nPaquet, so it
                                    // tracks passes rather than decoded packets.
                                    if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
                                        if (vWD_nPaquetEnCours.opInfEgal(vWD_nPaquet)) {
                                            if (_WDExpSelon0.opDiff("")) {
                                                vWD_nPaquetEnCours.opInc();
                                                GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_LIB_TRAITEMENT.setValeur(new WDChaineU("Récupération paquet ").opPlus(vWD_nPaquetEnCours).opPlus("/").opPlus(vWD_nPaquet));
                                                GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(vWD_nPaquetEnCours);
                                            }
                                        }
                                    }
                                }
                            }
                            // Final progress: the gauge is set to its maximum, and the label
                            // reports failure if the wait ended on the 60-read prompt, otherwise
                            // success.
                            if (vWD_sMessFin.opEgal("#BDDOK") && WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
                                GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(vWD_nPaquet);
                                if (vWD_nTour.opSupEgal(60)) {
                                    GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_LIB_TRAITEMENT.setValeur("La récupération des données a échoué !");
                                } else {
                                    GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_LIB_TRAITEMENT.setValeur("Récupération terminée");
                                }
                            }
                        }
                        // Reached after either read loop ends, whatever its cause, so the socket
                        // is always closed before returning.
                        WDAPISocket.socketFerme("Communique");
                        // Traces the sent data together with the length of what was read, for
                        // diagnosis.
                        GWDCPProceduresGlobales.fWD_trace(objet.opPlus(": Taille lue=").opPlus(WDAPIChaine.taille(_WDExpSelon0)));
                        
                        // Callers without a message type get false here: with sMess empty this
                        // point is reached only when the status loop ended without a matching
                        // status.
                        if (vWD_sMess.opEgal("")) {
                            return new WDBooleen(false);
                        }
                        
                        // With a message type the caller receives the accumulated reply text,
                        // which is empty if the user stopped waiting in the end-marker loop.
                        return _WDExpSelon0;
                    }
                    
                    // Reached only when a packet write failed.
                    WDAPISocket.socketFerme("Communique");
                    
                    if (vWD_sMess.opEgal("")) {
                        return new WDBooleen(false);
                    }
                    
                    return new WDChaineU("");
                }
                
                // Connection failure: the user is told, and the return type again follows sMess.
                WDAPIDialogue.erreur("Impossible de se connecter au réseau, veuillez vérifier votre connexion");
                
                if (vWD_sMess.opEgal("")) {
                    return new WDBooleen(false);
                }
                
                return new WDChaineU("");
            }
            finally {
                finExecMethodeClasse();
            }
        }
    }
    
    /**
     * One-way send: empty file name, message type and end marker, so the call returns true once
     * every packet is written.
     */
    public WDObjet fWD_envoyer(WDObjet vWD_psDonnees)
    {
        return fWD_envoyer(vWD_psDonnees, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
    }
    
    /**
     * With a file name the reply is awaited, and a boolean built from the status reply is
     * returned.
     */
    public WDObjet fWD_envoyer(WDObjet vWD_psDonnees, WDObjet vWD_sNomFic)
    {
        return fWD_envoyer(vWD_psDonnees, vWD_sNomFic, new WDChaineU(""), new WDChaineU(""));
    }
    
    /**
     * Adds a message type, so the reply text itself is returned instead of a boolean.
     */
    public WDObjet fWD_envoyer(WDObjet vWD_psDonnees, WDObjet vWD_sNomFic, WDObjet vWD_sMess)
    {
        return fWD_envoyer(vWD_psDonnees, vWD_sNomFic, vWD_sMess, new WDChaineU(""));
    }
    
    /**
     * Copies sNomFic into sParam and returns false.
     */
    public WDObjet fWD_recevoir(WDObjet vWD_sNomFic, WDObjet vWD_nTaille, WDObjet vWD_sAttribut, WDObjet vWD_sDate, WDObjet vWD_sHeure, WDObjet vWD_sParam)
    {
        initExecMethodeClasse("Recevoir");
        try {
            
                vWD_sParam.setValeur(vWD_sNomFic);
                return new WDBooleen(false);
            
        }
        finally {
            finExecMethodeClasse();
        }
    }
    
    /**
     * Sends the "#STA-" handshake and turns the status reply into a boolean, setting
     * m_sDerniereErreur whenever it returns false.
     */
    public WDObjet fWD_debuterTransmission(WDObjet vWD_pbForceConnexion) {
        initExecMethodeClasse("DebuterTransmission");
        try {

            WDObjet vWD_bTransmission = new WDBooleen();
            WDObjet vWD_sLue = new WDChaineU();

            WDObjet objet = WDParametre.traiterParametre(vWD_pbForceConnexion, 1, false, 1);

            GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CSocket::DebuterTransmission()"));

            objet.getBoolean();


            // The message is "#STA-<identifier>-<MAC address>-16". Because sMess is "STA" and
            // sMessFin is empty, fWD_envoyer uses port 41000+identifier, waits for a status or
            // "#FIN!", and returns the reply text.
            vWD_sLue.setValeur( fWD_envoyer( new WDChaineU("#STA-").opPlus( ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant ).opPlus( "-" ).opPlus( GWDPHandBook.vWD_gsAdresseMAC ).opPlus( "-" ).opPlus( 16 ), new WDChaineU(""), new WDChaineU("STA")) );
            vWD_bTransmission.setValeur( false );
            WDObjet _WDExpSelon0 = vWD_sLue;            
            
            // "#BADPOCKET" erases the stored identifier and saves the configuration. The
            // empty-identifier check below then returns false with "PAD non autorisé détecté".
            if (_WDExpSelon0.opEgal("#BADPOCKET")) {
                ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant.setValeur( "" );
                ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
            
            } else if (_WDExpSelon0.opEgal("#BADVERSION")) {
                // An outdated version stops the handshake at once with its own error text.
                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  PAD pas à jour"));
                fWD_fermeConnexion();
                mWD_m_sDerniereErreur.setValeur("PAD non à jour");
                return new WDBooleen(false);
            }

            // Covers both a configuration that had no identifier and one just cleared by
            // "#BADPOCKET".
            if (((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant.opEgal("")) {
                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  PAD non autorisé"));
                fWD_fermeConnexion();
                mWD_m_sDerniereErreur.setValeur("PAD non autorisé détecté");
                return new WDBooleen(false);
            }

            // Only an exact "#OKDATA" reply counts as success.
            if (vWD_sLue.opEgal("#OKDATA")) {
                return new WDBooleen(true);
            }

            // Any other reply, including an empty one after a timeout or failed write, ends as
            // "Erreur inconnue".
            fWD_fermeConnexion();
            mWD_m_sDerniereErreur.setValeur( "Erreur inconnue" );
            return new WDBooleen(false);
        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * Defaults the force-connection flag to false.
     */
    public WDObjet fWD_debuterTransmission()
    {
        return fWD_debuterTransmission(new WDBooleen(false));
    }
    
    /**
     * Processes its parameter and returns true.
     */
    public WDObjet fWD_terminerTransmission(WDObjet vWD_pbFermeConnexion)
    {
        initExecMethodeClasse("TerminerTransmission");
        WDObjet vWD_btransmission;
        try {
            
            vWD_btransmission = new WDBooleen();
            
            WDParametre.traiterParametre(vWD_pbFermeConnexion, 1, false, 1);
            
            vWD_btransmission.setValeur( true );
        }
        finally {
            finExecMethodeClasse();
        }
        return vWD_btransmission;
    }

    /**
     * Defaults the close-connection flag to true.
     */
    public WDObjet fWD_terminerTransmission()
    {
        return fWD_terminerTransmission(new WDBooleen(true));
    }
    
    /**
     * Opens and closes the method context with no work in between.
     */
    public void fWD_valideOResto() {
        initExecMethodeClasse("ValideOResto");
        finExecMethodeClasse();
    }
    
    /**
     * Accepts a bare file name only: non-null, non-empty, without '/' or '\' and not "." or "..".
     * "app.apk" passes, while "../app.apk" and "dl/app.apk" are rejected before the name is joined
     * to a folder path.
     */
    private static boolean estNomFichierSimple(String sNom) {
        return sNom != null && sNom.length() > 0
                && sNom.indexOf('/') < 0 && sNom.indexOf('\\') < 0
                && !sNom.equals(".") && !sNom.equals("..");
    }
    
    /**
     * Downloads the application package. The reply is a 600-byte header starting
     * "TAILLE_APK=<size>#NOM=<name>#", then the package bytes, then the UTF-8 marker "#FINAPK!".
     * The method returns true only after the file is saved and, outside test mode, its install is
     * launched; every failure closes the progress window and returns false.
     */
    public WDObjet fWD_recupererAPK() {
        initExecMethodeClasse("RecupererAPK");
        try {
            
            // Mise à jour de l'APK
            
            // 1 : Demander l'APK
            // 2 : Réceptionner l'APK
            // 3 : Supprimer l'APK existant
            // 4 : Enregistrer l'APK dans le dossier download
            // 5 : Lancer l'installation
            
            // Si APK existant sur le Device -> il sera supprimé
            
            WDObjet vWD_bEcritOk = new WDBooleen();
            
            // Récupération port APK
            WDObjet vWD_nPort = new WDEntier();            
            
            // Expected total byte count, built once the header is parsed: header + package + end
            // marker.
            WDObjet vWD_nTailleAttendue = new WDEntier();    
            // The header length is fixed at 600 once the header is parsed; the package bytes start
            // at byte 601.
            WDObjet vWD_nTailleEntete = new WDEntier();   
            WDObjet vWD_nTailleMarqueurFin = new WDEntier();   
            // Package size read from the header; used both for the expected total and to cut the
            // package out of the received data.
            WDObjet vWD_nTailleAPK = new WDEntier();   
            WDObjet vWD_n = new WDEntier();   
            WDObjet vWD_nDebut = new WDEntier();   
            WDObjet vWD_nTaillePaquet = new WDEntier();    
            WDObjet vWD_nTour = new WDEntier();
            
            WDObjet vWD_bErreur = new WDBooleen();
            // True until the header has been parsed; the size check against nTailleAttendue is
            // skipped while it is set.
            WDObjet vWD_bFirstPaquet = new WDBooleen();
            WDObjet vWD_sMessageErreur = new WDChaineU();
            WDObjet vWD_sFichierAPK = new WDChaineU();
            WDObjet vWD_sMarqueurDebut = new WDChaineU();
            WDObjet vWD_sMarqueurFin = new WDChaineU();
            WDObjet vWD_sNomAPK = new WDChaineU();
            WDObjet vWD_sFinBuffer = new WDChaineU();
            WDObjet vWD_sDebutBuffer = new WDChaineU();
            WDObjet vWD_bufLecture = new WDBuffer();
            WDObjet vWD_bufData = new WDBuffer();
            WDObjet vWD_bufAPK = new WDBuffer();
            WDObjet vWD_bufMarqueurFin = new WDBuffer();
                        
            vWD_nTailleAttendue.setValeur( 0 );
            vWD_nTailleEntete.setValeur( 0 );
            vWD_nTailleMarqueurFin.setValeur( 0 );
            vWD_nTailleAPK.setValeur( 0 );
            // Set here but not read again in this method.
            vWD_nTaillePaquet.setValeur( 1000 );
            vWD_nTour.setValeur(0);
            
            vWD_bErreur.setValeur( false );
            vWD_bFirstPaquet.setValeur( true );
            vWD_sMessageErreur.setValeur( "" );
            
            // Header prefix of 11 characters; the size digits therefore start at position 12.
            vWD_sMarqueurDebut.setValeur( "TAILLE_APK=" );
            // Appears at the very end of the stream; its UTF-8 byte length is added to the
            // expected total.
            vWD_sMarqueurFin.setValeur( "#FINAPK!" );
                        
            {
                // 41000 + le PAD de l'appareil
                WDEntier entier = new WDEntier(41000);
                GWDPHandBook ms_Project = GWDPHandBook.ms_Project;
                // Same port rule as fWD_envoyer for non-"DID" messages: 41000 plus the numeric
                // identifier.
                vWD_nPort.setValeur(entier.opPlus(WDAPIChaine.val(((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sPadIdentifiant)));
            }
                        
            // Closes any socket left open under this name, since fWD_envoyer and this method both
            // connect as "Communique".
            if (WDAPISocket.socketExiste("Communique").getBoolean()) {
                WDAPISocket.socketFerme("Communique");
            }
                                                        
            int i = vWD_nPort.getInt();
            GWDPHandBook ms_Project = GWDPHandBook.ms_Project;
            // Host comes from the configured m_sUNC. A failed connection jumps to the error dialog
            // at the end.
            if (WDAPISocket.socketConnecte("Communique", i, ((GWDCCConfiguration) GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sUNC.getString()).getBoolean()) {
                
                // Mode 3 is set before the request is written.
                WDAPISocket.socketChangeModeTransmission("Communique", 3);
                
                // Demande d'envoi de l'APK
                vWD_bEcritOk.setValeur( WDAPISocket.socketEcrit("Communique", new WDChaineU("4@@#APK")) );
                
                // La réponse arrive en plusieurs fois -> lecture tant que le marqueur de fin n'est pas reçu
                
                if (!vWD_bEcritOk.getBoolean()) {
                    WDAPISocket.socketFerme("Communique");
                    WDAPIDialogue.erreur("L'envoi de la demande a échoué !");
                    return new WDBooleen(false);
                }
                
                // Fenêtre de progression du téléchargement
                WDAPIFenetre.ouvreFille(GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK);
                
                                
                // Réception de l'APK...
                vWD_bufMarqueurFin.setValeur( WDAPIChaine.chaineVersUTF8( vWD_sMarqueurFin ) );
                // All buffers start empty so the first pass sees no end marker and no header.
                vWD_bufAPK.setValeur("");
                vWD_bufData.setValeur("");
                vWD_bufLecture.setValeur("");
                vWD_nTour.setValeur(0);
                
                // Exits through a break: end marker found, header error, oversize data, or the
                // user declining to keep waiting.
                while (true) {
                    
                    vWD_sFinBuffer.setValeur("");
                    // The end marker is looked for only once more than 600 bytes have arrived, in
                    // the last 20 bytes decoded from UTF-8, so a marker inside the header is never
                    // matched.
                    if (WDAPIChaine.taille(vWD_bufData).opSup(600)) {
                        vWD_sFinBuffer.setValeur( WDAPIChaine.UTF8VersUnicode(WDAPIChaine.droite(vWD_bufData, 20)) );
                    }
                    
                    // Marqueur de fin reçu : fin de la lecture
                    if (WDAPIChaine.position(vWD_sFinBuffer, vWD_sMarqueurFin).opSup(0)) {
                        break;
                    }
                                        
                    vWD_bufLecture.setValeur("");
                    
                    // Each read result replaces bufLecture; an empty result counts as an idle
                    // pass.
                    vWD_bufLecture.setValeur( WDAPISocket.socketLit("Communique", false, 500, 2000) );
                    
                    // Any data resets the idle counter and is appended as raw bytes, keeping the
                    // binary package intact.
                    if (vWD_bufLecture.opDiff("")) {
                                                
                        vWD_nTour.setValeur(0);
                        vWD_bufData.setValeur(vWD_bufData.opPlus(vWD_bufLecture));
                        
                        // Récupération du nom et de la taille de l'APK à la première réception
                        if (vWD_bFirstPaquet.getBoolean()) {
                            // The header is parsed only after more than 600 bytes have arrived, so
                            // the whole 600-byte header is present at once.
                            if (WDAPIChaine.taille(vWD_bufData).opSup(600)) {
                                
                                vWD_sDebutBuffer.setValeur( WDAPIChaine.UTF8VersUnicode( WDAPIChaine.gauche( vWD_bufData , 600 ) ));
                                
                                // The first 11 characters must equal "TAILLE_APK="; otherwise the
                                // characters found are shown in the error.
                                if ( WDAPIChaine.gauche( vWD_sDebutBuffer , WDAPIChaine.taille(vWD_sMarqueurDebut).getInt() ).opDiff( vWD_sMarqueurDebut ) ) {
                                    vWD_sMessageErreur.setValeur( WDAPIChaine.chaineConstruit( new WDChaineU("Le début de la trame reçue n'est pas conforme ! \r\nCaractère lu : [%1]") , WDAPIChaine.gauche( vWD_sDebutBuffer , WDAPIChaine.taille(vWD_sMarqueurDebut).getInt() ) ));
                                    vWD_bErreur.setValeur( true );
                                    break;
                                }
                                
                                // n is the first "#" in the header. It must be at position 13 or
                                // later, which guarantees at least one size digit at position 12.
                                vWD_n.setValeur( WDAPIChaine.position( vWD_sDebutBuffer , new WDChaineU("#") , 1 ) );
                                
                                if ( vWD_n.opInf( 13 ) ) {
                                    vWD_sMessageErreur.setValeur( "La taille de l'APK n'a pu être déterminée correctement !" );
                                    vWD_bErreur.setValeur( true );
                                    break;
                                }
                                // With "TAILLE_APK=12345#NOM=app.apk#", the first "#" is at 17, so
                                // characters 12–16 give a size of 12345.
                                vWD_nTailleAPK.setValeur( WDAPIChaine.val( vWD_sDebutBuffer.extraireSousChaine( 12 ,  vWD_n.opMoins( 1 ).getInt() ) ) );
                                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Taille APK = ").opPlus(vWD_nTailleAPK));
                                
                                // "#NOM=" is searched from the size's "#" onward; a result before
                                // n, such as 0 when it is absent, is an error.
                                vWD_nDebut.setValeur( WDAPIChaine.position( vWD_sDebutBuffer , new WDChaineU("#NOM=") , vWD_n.getInt() ) );
                                if ( vWD_nDebut.opInf( vWD_n ) ) {
                                    vWD_sMessageErreur.setValeur( "Le nom du fichier n'a pas été trouvé !" );
                                    vWD_bErreur.setValeur( true );
                                    break;
                                }
                                // Looks for the "#" ending the name, starting just after "#NOM="
                                // begins.
                                vWD_n.setValeur( WDAPIChaine.position( vWD_sDebutBuffer , new WDChaineU("#") , vWD_nDebut.opPlus( 1 ).getInt() ) );
                                
                                // The closing "#" must be at least 7 past "#NOM=", leaving a name
                                // of at least two characters. In the example "#NOM=" is at 17, the
                                // name spans 22–28 and the "#" at 29 passes.
                                if ( vWD_n.opInf( vWD_nDebut.opPlus( 7 ) ) ) {
                                    vWD_sMessageErreur.setValeur( new WDChaineU("Le nom du fichier n'a pas été trouvé !").opPlus(" (2)") );
                                    vWD_bErreur.setValeur( true );
                                    break;
                                }
                                // The name runs from just after "#NOM=" to just before the closing
                                // "#".
                                vWD_sNomAPK.setValeur( vWD_sDebutBuffer.extraireSousChaine( vWD_nDebut.opPlus( 5 ).getInt() ,  vWD_n.opMoins( 1 ).getInt() ) );
                                // The name is later appended to a folder path, so anything other
                                // than a bare file name stops the download.
                                if ( !estNomFichierSimple( vWD_sNomAPK.getString() ) ) {
                                    vWD_sMessageErreur.setValeur( "Le nom du fichier reçu n'est pas valide !" );
                                    vWD_bErreur.setValeur( true );
                                    break;
                                }
                                GWDCPProceduresGlobales.fWD_trace( new WDChaineU( "Nom APK = " ).opPlus( vWD_sNomAPK ) );
                                
                                vWD_nTailleEntete.setValeur( 600 );
                                GWDCPProceduresGlobales.fWD_trace( new WDChaineU( "Taille Entete = " ).opPlus( vWD_nTailleEntete ) );
                                
                                // Byte length of the UTF-8 end marker, 8 for "#FINAPK!".
                                vWD_nTailleMarqueurFin.setValeur( WDAPIChaine.taille( vWD_bufMarqueurFin ) );
                                GWDCPProceduresGlobales.fWD_trace( new WDChaineU( "Taille Marqueur Fin = " ).opPlus( vWD_nTailleMarqueurFin ) );
                                
                                // For a size of 12345: 600 + 12345 + 8 = 12953 bytes expected,
                                // which also becomes the gauge maximum.
                                vWD_nTailleAttendue.setValeur(  vWD_nTailleEntete.opPlus(vWD_nTailleAPK.opPlus(vWD_nTailleMarqueurFin)) );
                                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Taille attendue = ").opPlus(vWD_nTailleAttendue));
                                
                                // The gauge bounds are set only when the update window's state is
                                // not 8; the same test guards every later window update.
                                if (WDAPIFenetre.fenEtat( GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK ).opDiff(8)) {
                                    GWDPHandBook.ms_Project.getFEN_UPDATE_APK().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier( 0 ));
                                    GWDPHandBook.ms_Project.getFEN_UPDATE_APK().mWD_JAUGE_Jauge1.setBorneMax(vWD_nTailleAttendue);
                                }
                                
                                vWD_bFirstPaquet.setValeur( false );
                            }
                        }
                        
                        // The gauge tracks the raw byte count received, header included, against
                        // the expected total.
                        if (WDAPIFenetre.fenEtat( GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK ).opDiff(8)) {
                            GWDPHandBook.ms_Project.getFEN_UPDATE_APK().mWD_LIB_TRAITEMENT.setValeur("Téléchargement en cours...");
                            GWDPHandBook.ms_Project.getFEN_UPDATE_APK().mWD_JAUGE_Jauge1.setValeur( WDAPIChaine.taille( vWD_bufData ));
                        }
                                                
                        // Receiving more than the expected total stops the download as an error;
                        // the check waits until the header has been parsed.
                        if ( !vWD_bFirstPaquet.getBoolean() && WDAPIChaine.taille(vWD_bufData).opSup(vWD_nTailleAttendue) ) {
                            
                            vWD_sMessageErreur.setValeur( "Taille des données lues supérieure à celle attendue !" );
                            vWD_bErreur.setValeur( true );
                            break;
                        }
                        
                    } else {
                        
                        // Idle passes are counted; at 60 in a row the user chooses between waiting
                        // on and abandoning.
                        vWD_nTour.opInc();
                        if (vWD_nTour.opEgal(60)) {
                            if (!WDAPIDialogue.ouiNon(new WDEntier(1), new String[]{"Le programme de synchronisation ne répond pas.\r\nContinuer à attendre ?"}).opEgal(1)) {
                                // Abandoning discards the partial data and reports an incomplete
                                // download.
                                vWD_bufData.setValeur("");
                                vWD_sMessageErreur.setValeur( "Les données lues sont incomplètes !" );
                                vWD_bErreur.setValeur(true);
                                break;
                            }
                            
                            vWD_nTour.setValeur(0);
                        }
                    }
                }
                
                // The socket is closed on every loop exit, before any error is reported.
                WDAPISocket.socketFerme("Communique");
                                
                // Header, size and timeout errors all end here with the progress window closed and
                // the stored message shown.
                if (vWD_bErreur.getBoolean()) {
                    // Erreur !
                    WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK);
                    WDAPIDialogue.erreur(vWD_sMessageErreur.getString());
                    return new WDBooleen(false);
                }
    
                if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK).opDiff(8)) {
                    GWDPHandBook.ms_Project.getFEN_UPDATE_APK().mWD_LIB_TRAITEMENT.setValeur("Décompression en cours");
                    GWDPHandBook.ms_Project.getFEN_UPDATE_APK().mWD_JAUGE_Jauge1.setValeur(vWD_nTailleAttendue);
                }
                
                // Drops the 600-byte header: the package starts at byte 601.
                vWD_bufAPK.setValeur( vWD_bufData.extraireFinChaine ( vWD_nTailleEntete.opPlus( 1 ).getInt() ) );
                // Keeps exactly nTailleAPK bytes, which cuts off the trailing end marker.
                vWD_bufAPK.setValeur( vWD_bufAPK.extraireDebutChaine ( (vWD_nTailleAPK).getInt()) );
                
                GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Taille buffer APK : ").opPlus(WDAPIChaine.taille(vWD_bufAPK)));
                
                // bufData now holds only the package bytes; this is what gets saved.
                vWD_bufData.setValeur(vWD_bufAPK);
    
                // In test mode the file goes to a "temp" folder beside the executable; otherwise
                // it goes to the device's shared Download folder.
                if ((WDAPIVM.enModeTest()).getBoolean()) {
                    vWD_sFichierAPK.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("temp\\").opPlus(vWD_sNomAPK));
                } else {                    
                    vWD_sFichierAPK.setValeur(new WDChaineU("/storage/emulated/0/Download/").opPlus(vWD_sNomAPK));
                }
    
                // An existing file with the same name must be deleted first. If deletion fails the
                // download is abandoned and the path is reported.
                if (WDAPIFichier.fFichierExiste(vWD_sFichierAPK.getString()).getBoolean() && !WDAPIFichier.fSupprime(vWD_sFichierAPK.getString()).getBoolean()) {
                    
                    WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK);
                    WDAPIDialogue.erreur(WDAPIChaine.chaineConstruit(new WDChaineU("Le fichier [%1]\r\nn'a pu être supprimé"), vWD_sFichierAPK).getString());
                    return new WDBooleen(false);
                }
    
                // A save failure reports both the path and the framework's last error text.
                if (!WDAPIFichier.fSauveBuffer(vWD_sFichierAPK.getString(), vWD_bufData).getBoolean()) {
                    
                    WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK);
                    WDAPIDialogue.erreur(WDAPIChaine.chaineConstruit(new WDChaineU("L'enregistrement de l'application a échoué.\r\n%1\r\n%2"), new String[]{vWD_sFichierAPK.getString(), WDAPIVM.erreurInfo(1).getString()}).getString());
                    return new WDBooleen(false);
                }
    
                // The install is launched through the application associated with the file, but
                // only outside test mode. If the launch fails the user is given the path to
                // install by hand, and the method returns false.
                if (!(WDAPIVM.enModeTest()).getBoolean() && !WDAPIDiversSTD.lanceAppliAssociee(vWD_sFichierAPK.getString()).getBoolean()) {
    
                    WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK);
                    WDAPIDialogue.info(WDAPIChaine.chaineConstruit(new WDChaineU("L'installation de la mise à jour n'a pu être lancée de manière automatique.\r\nVeuillez la lancer manuellement.\r\nFichier : [%1]\r\n"), vWD_sFichierAPK).getString());
                    return new WDBooleen(false);
                }
                
                // Success: the progress window is closed and true returned.
                WDAPIFenetre.ferme(GWDPHandBook.ms_Project.mWD_FEN_UPDATE_APK);
                return new WDBooleen(true);
            } else {
                // Erreur ! 
                WDAPIDialogue.erreur("Impossible de se connecter au réseau, veuillez vérifier votre connexion");
                // Connection failure: the error dialog above has already been shown.
                return new WDBooleen(false);
            }
            
        } finally {
            // Closes the method context on every return path, including the early returns inside
            // the loop.
            finExecMethodeClasse();
        }
    }
    
}
