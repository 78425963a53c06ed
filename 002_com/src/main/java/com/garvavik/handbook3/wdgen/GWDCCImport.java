package com.garvavik.handbook3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCCImport extends WDClasse {
@Override
protected WDObjet getMembreByName(String sNomMembre) {
return super.getMembreByName(sNomMembre);
}
@Override
protected boolean getMembreByIndex(int nIndice, Membre membreRetour) {
return super.getMembreByIndex(nIndice + 0,membreRetour);
}
public GWDCCImport(){
super();
initExecConstructeurClasse();
try {
}
finally {
finExecConstructeurClasse();
}
}
// Procédure ImportUtilisateur
public void fWD_importUtilisateur(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportUtilisateur");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
//Les données contiennent les mots de passe : elles ne sont pas tracées
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportUtilisateur(...").opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN") || vWD_sLigne.opEgal("\u0004"))
break;
//Login
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("login").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//Password
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("password").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//ADMINISTRATEUR,
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("administrateur").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")).opEgal("1"));
//droit de supprimer une ligne
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitsuppligne").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,4,new WDChaineU("#")).opEgal("1"));
//droit offrir ligne
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitoffrirligne").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,5,new WDChaineU("#")).opEgal("1"));
//droit table start
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droittablestart").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,6,new WDChaineU("#")).opEgal("1"));
//droit table complètement libre
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droittablefullaccess").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,7,new WDChaineU("#")).opEgal("1"));
//droit de changer l'envoi d'une ligne, payée / Non payée
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitchangesentline").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,8,new WDChaineU("#")).opEgal("1"));
//droit de transfert de table
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droittransferertable").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,9,new WDChaineU("#")).opEgal("1"));
//Nom
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,10,new WDChaineU("#")));
//droit de réaffecter la table
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitreaffectertable").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,11,new WDChaineU("#")).opEgal("1"));
//droit de changer une ligne si elle a été envoyée
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitchangeafteraddition").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,12,new WDChaineU("#")).opEgal("1"));
//droit de supprimer une ligne si elle a été envoyée
WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("droitsuppligneafteraddition").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,13,new WDChaineU("#")).opEgal("1"));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportTarification
public void fWD_importTarification(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportTarification");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportTarification(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("tarification"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//id
WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#"))));
//libellé
WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//Id ucash
WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id_ucash").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#"))));
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tarification")).getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(WDAPIHF.hErreurInfo(1070));
}
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportCuisson
public void fWD_importCuisson(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportCuisson");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportCuisson(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider finterface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("cuisson"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN") || vWD_sLigne.opEgal("\u0004"))
break;
//Id
WDAPIHF.getFichierSansCasseNiAccent("cuisson").getRubriqueSansCasseNiAccent("id").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//Libellé
WDAPIHF.getFichierSansCasseNiAccent("cuisson").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//ordre
WDAPIHF.getFichierSansCasseNiAccent("cuisson").getRubriqueSansCasseNiAccent("ordre").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cuisson"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportModeReglement
public void fWD_importModeReglement(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportModeReglement");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportModeReglement(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider l'interface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//Id
WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("id").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//Libellé
WDAPIHF.getFichierSansCasseNiAccent("mode_reglement").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mode_reglement"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportTable
public void fWD_importTable(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportTable");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportTable(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider l'interface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("table_liste"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//numéro d'étage
WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numetage").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("-")));
//Numéro de table
WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("numtable").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("-")));
//Nombre de couverts max
WDAPIHF.getFichierSansCasseNiAccent("table_liste").getRubriqueSansCasseNiAccent("nbcouvertsmax").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("-")));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("table_liste"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportMessageCuisine
public void fWD_importMessageCuisine(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportMessageCuisine");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportMessageCuisine(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider l'interface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
WDAPIHF.getFichierSansCasseNiAccent("message_cuisine").getRubriqueSansCasseNiAccent("libelle").setValeur(vWD_sLigne);
WDAPIHF.getFichierSansCasseNiAccent("message_cuisine").getRubriqueSansCasseNiAccent("type_message").setValeur(1);
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportFamille
public void fWD_importFamille(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportFamille");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportFamille(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider Finterface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("famille"));
//Réinitialiser la jauge
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(WDAPIChaine.chaineOccurrence(vWD___ParametreRef_0,new WDChaineU("\r\n")));
}
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//Id
WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("id").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//Libellé
WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//Famille appartenance du niveau 1
WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("id_ap_niveau_1").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
//id pocket
WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("idpocket").setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("famille"),8));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("famille"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(0);
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportAccompagnement
public void fWD_importAccompagnement(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportAccompagnement");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportAccompagnement(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider Finterface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"));
WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("id_famille").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("id_produit").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("couleurtouche").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,4,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("accompagnement").getRubriqueSansCasseNiAccent("surcout").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,5,new WDChaineU("#"))));
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accompagnement")).getBoolean()) && !(WDAPIHF.herreurDoublon().getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Erreur ajout accompagnement  :").opPlus(WDAPIHF.hErreurInfo(1070)));
}
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportProduit
public void fWD_importProduit(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportProduit");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD_sPrixVenteTTC = new WDChaineU();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportProduit(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
//Curseur souris sablier:
WDAPIDivers.sablier(true);
//Vider les fichiers prix produits et produits
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("produit_tarif"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("produit"));
//Réinitialiser la jauge
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(WDAPIChaine.chaineOccurrence(vWD___ParametreRef_0,new WDChaineU("\r\n")));
}
vWD_nPos.setValeur(vWD___ParametreRef_1);
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//famille
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("id_famille").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//Plu
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plu").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//Libellé
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
//Demande cuisson
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("demande_cuisson").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,4,new WDChaineU("#")));
//Demande accompagnement
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("demande_accompagnement").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,5,new WDChaineU("#")));
//Id_famille_accompagnement
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("id_famille_accompagnement").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,6,new WDChaineU("#")));
//Id_famille_avecsans
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("id_famille_avecsans").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,7,new WDChaineU("#")));
//gestion_stock
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("gestion_stock").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,8,new WDChaineU("#")));
//couleurtouche
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("couleurtouche").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,9,new WDChaineU("#"))));
//quantitéenstock
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("quantiteenstock").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,10,new WDChaineU("#"))));
//niveau automatique
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("niveau_auto").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,11,new WDChaineU("#"))));
//quantité max accompagnement
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qtemaxaccomp").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,12,new WDChaineU("#"))));
//Est un menu
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("estunmenu").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,13,new WDChaineU("#"))));
//Prix manuel
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("bprixmanuel").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,14,new WDChaineU("#"))));
//Demande poids
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("bdemandepoids").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,15,new WDChaineU("#"))));
//Type de poids
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("ntypepoids").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,16,new WDChaineU("#"))));
//prix vente TTC
vWD_sPrixVenteTTC.setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,17,new WDChaineU("#")));
if (vWD_sPrixVenteTTC.opDiff("")) {
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(WDAPIChaine.val(vWD_sPrixVenteTTC));
}
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) && !(WDAPIHF.herreurDoublon().getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Erreur ajout produit :").opPlus(WDAPIHF.hErreurInfo(1070)));
}
vWD_nPos.opInc();
}
WDAPIDivers.sablier(false);
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(0);
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportMenu
public void fWD_importMenu(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportMenu");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD_sPrix_Vente_TTC = new WDChaineU();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportMenu(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Effacer / recréer les fichiers à chaque synchro
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("menu_tarif"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("menu"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Import: ").opPlus(vWD_sLigne));
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("menu"));
//id
WDAPIHF.getFichierSansCasseNiAccent("menu").getRubriqueSansCasseNiAccent("id").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//libellé
WDAPIHF.getFichierSansCasseNiAccent("menu").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//prix_vente_ttc
vWD_sPrix_Vente_TTC.setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
if (vWD_sPrix_Vente_TTC.opDiff("")) {
WDAPIHF.getFichierSansCasseNiAccent("menu").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(WDAPIChaine.val(vWD_sPrix_Vente_TTC));
}
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("menu")).getBoolean()) && !(WDAPIHF.herreurDoublon().getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Erreur ajout menu \r\n").opPlus(WDAPIHF.hErreurInfo(1070)));
}
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportMenuProduit
public void fWD_importMenuProduit(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportMenuProduit");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportMenuProduit(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider Finterface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("menu_produit"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("idmenu").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("niveau").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_produit").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("libelle").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,4,new WDChaineU("#")));
//Demande cuisson
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("demande_cuisson").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,5,new WDChaineU("#")));
//Demande accompagnement
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("demande_accompagnement").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,6,new WDChaineU("#")));
//Id_famille_accompagnement
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_famille_accompagnement").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,7,new WDChaineU("#")));
//Id_famille_avecsans
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_famille_avecsans").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,8,new WDChaineU("#")));
//gestion_stock
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("gestion_stock").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,9,new WDChaineU("#")));
//quantitéenstock
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("quantiteenstock").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,10,new WDChaineU("#"))));
//quantité max accompagnement
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("qtemaxaccomp").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,12,new WDChaineU("#"))));
//Prix accompagnements
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("surcout").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,13,new WDChaineU("#"))));
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("menu_produit")).getBoolean()) && !(WDAPIHF.herreurDoublon().getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Erreur ajout MENU_PRODUIT : \r\n").opPlus(WDAPIHF.hErreurInfo(1070)));
}
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure LancerSynchro
public WDObjet fWD_lancerSynchro(WDObjet vWD_FEN_IMPORT,WDObjet vWD_nModeImport){
initExecMethodeClasse("LancerSynchro");
try {
WDObjet vWD_sDonnees = new WDChaineU();
WDObjet vWD_sLue = new WDChaineU();
WDObjet vWD_bTransOK = new WDBooleen();
WDObjet vWD_bRecupInfoListeTable = new WDBooleen();
WDObjet vWD_sFicEnCours = new WDChaineU();
WDObjet vWD_sEnCours = new WDChaineU();
WDVarNonAllouee varNonAllouee=WDVarNonAllouee.ref;
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::LancerSynchro()"));
vWD_bTransOK.setValeur(true);
vWD_bRecupInfoListeTable.setValeur(true);
//Le paramètre sous option peut ne pas être passé, si c'est le cas on est en Importation Serveur Bases de données
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Connexion à la caisse");
}
WDAPIDivers.sablier(true);
//La valeur du le Timeout de socket est lu dans le fichier de conf. Penser à le régler pour un réseau wifi
GWDCCSocket socket = new GWDCCSocket(((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_nTimeOutSocket);
WDObjet vWD_clSocket = new WDInstance(socket);
WDObjet modeImport=vWD_nModeImport;
if (vWD_nModeImport.opEgal("IMPORT_CLIENT")) { 
//Importation données CUP et Clients
vWD_sLue.setValeur(((GWDCCSocket)vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#CLI"),new WDChaineU(""),new WDChaineU("CLI"),new WDChaineU("#BDDOK")));
vWD_bRecupInfoListeTable.setValeur(false);
} else {
if (modeImport.opEgal("IMPORT_HOTEL")) { 
//Importation données CUP et Clients hôtel
vWD_sLue.setValeur(((GWDCCSocket)vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#HOT"),new WDChaineU(""),new WDChaineU("HOT"),new WDChaineU("#BDDOK")));
vWD_bRecupInfoListeTable.setValeur(false);
} else {
if (modeImport.opEgal("IMPORT_BDD")) { 
//Importation de la Base, tout quoi 
//Vider le fichier AP_NIVEAU_2
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2"));
vWD_sLue.setValeur(((GWDCCSocket)vWD_clSocket.getValeur()).fWD_envoyer(new WDChaineU("#BDD"),new WDChaineU(""),new WDChaineU("BDD"),new WDChaineU("#BDDOK")));
vWD_bRecupInfoListeTable.setValeur(true);
}
}
}
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Téléchargement des données en cours");
}
WDAPIDivers.sablier(false);
if (WDAPIChaine.sansEspace(vWD_sLue).opEgal("")) {
vWD_bTransOK = new WDBooleen(false);
return vWD_bTransOK;
}
WDAPIDivers.sablier(true);
//Premier élément
vWD_sDonnees.setValeur(WDAPIChaine.extraitChaine(vWD_sLue,new WDEntier8(-2147483648L).getInt(),new WDChaineU("\r\n")));
while(vWD_sDonnees.opDiff("\u0004")){
if (vWD_sDonnees.opEgal("#DEB")) {
vWD_sEnCours.setValeur("");
} else {
if (vWD_sDonnees.opEgal("#FIN")) {
vWD_sEnCours.setValeur(vWD_sEnCours.opPlus(vWD_sDonnees));
WDObjet fichierEnCours=vWD_sFicEnCours;
if (vWD_sFicEnCours.opEgal("LSTACCOMP.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTACCOMP.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Accompagnements");
}
fWD_importAccompagnement(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTCUISSON.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTCUISSON.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Cuissons");
}
fWD_importCuisson(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTFAMILLE.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTFAMILLE.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Familles");
}
fWD_importFamille(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTFAPROD.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTFAPROD.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Produits");
}
fWD_importProduit(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTMENFT.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTMENUFT.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Produits de menus");
}
fWD_importMenuProduit(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTMENU.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTMENU.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Menus");
}
fWD_importMenu(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTRGT.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTRGT.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Modes de règlement");
}
fWD_importModeReglement(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTTABLE.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTTABLE.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Liste des tables");
}
fWD_importTable(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTTARIF.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTTARIF.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Tarification");
}
fWD_importTarification(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTUSERS.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTUSERS.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Utilisateurs");
}
fWD_importUtilisateur(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("MESSAGE.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: MESSAGE.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Messages cuisine");
}
fWD_importMessageCuisine(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("TICKET_LIGNE_COMMENTAIRE.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: TICKET_LIGNE_COMMENTAIRE.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Commentaires pour ligne ticket");
}
fWD_importTicketLigneCommentaire(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTPARAMETRES.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTPARAMETRES.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Paramètres d'Orchestra");
}
fWD_importParametreOrchestra(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("OBJPLAN.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: OBJPLAN.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Plan de Salle");
}
fWD_importObjPlan(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTCLIENTS.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTCLIENTS.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Liste des Clients");
}
fWD_importClients(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTCLIENTSHOTEL.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTCLIENTSHOTEL.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Liste des Clients Hôtel");
}
fWD_importClientsHotel(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTFAVORIS.TXT")) {
//Les favoris ne sont pas importés
} else {
if (fichierEnCours.opEgal("LSTFAMACCOMP.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTFAMACCOMP.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données:  Familles d'accompagnement");
}
fWD_importFamAccomp(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTFAMILLEACCOMP.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTFAMILLEACCOMP.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Noms des Familles d'accompagnement");
}
fWD_importFamilleAccomp(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTTARIFROD.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTTARIFROD.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Prix des articles / tarification");
}
fWD_importPrixProduitsParTarification(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTTARIFSMENU.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTTARIFSMENU.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Prix des menus / tarification");
}
fWD_importPrixMenusParTarification(vWD_sEnCours,new WDEntier(1));
} else {
if (fichierEnCours.opEgal("LSTAP_NIVEAU_2.TXT")) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("--  Fichier en cours de traitement: LSTAP_NIVEAU_2.TXT"));
if (vWD_FEN_IMPORT.isNotNull()) {
vWD_FEN_IMPORT.get("LIB_TRAITEMENT").setValeur("Traitement des données: Affichage personnalisé");
}
fWD_importAP_NIVEAU_2(vWD_sEnCours,new WDEntier(1));
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
} else {
if (vWD_sDonnees.opEgal("LSTACCOMP.TXT")) {
vWD_sFicEnCours.setValeur("LSTACCOMP.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTFAMACCOMP.TXT")) {
vWD_sFicEnCours.setValeur("LSTFAMACCOMP.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTFAMILLEACCOMP.TXT")) {
vWD_sFicEnCours.setValeur("LSTFAMILLEACCOMP.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTCUISSON.TXT")) {
vWD_sFicEnCours.setValeur("LSTCUISSON.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTFAMILLE.TXT")) {
vWD_sFicEnCours.setValeur("LSTFAMILLE.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTFAPROD.TXT")) {
vWD_sFicEnCours.setValeur("LSTFAPROD.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTMENFT.TXT")) {
vWD_sFicEnCours.setValeur("LSTMENFT.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTMENU.TXT")) {
vWD_sFicEnCours.setValeur("LSTMENU.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTRGT.TXT")) {
vWD_sFicEnCours.setValeur("LSTRGT.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTTABLE.TXT")) {
vWD_sFicEnCours.setValeur("LSTTABLE.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTTARIF.TXT")) {
vWD_sFicEnCours.setValeur("LSTTARIF.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTUSERS.TXT")) {
vWD_sFicEnCours.setValeur("LSTUSERS.TXT");
} else {
if (vWD_sDonnees.opEgal("MESSAGE.TXT")) {
vWD_sFicEnCours.setValeur("MESSAGE.TXT");
} else {
if (vWD_sDonnees.opEgal("TICKET_LIGNE_COMMENTAIRE.TXT")) {
vWD_sFicEnCours.setValeur("TICKET_LIGNE_COMMENTAIRE.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTPARAMETRES.TXT")) {
vWD_sFicEnCours.setValeur("LSTPARAMETRES.TXT");
} else {
if (vWD_sDonnees.opEgal("OBJPLAN.TXT")) {
vWD_sFicEnCours.setValeur("OBJPLAN.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTCLIENTS.TXT")) {
vWD_sFicEnCours.setValeur("LSTCLIENTS.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTCLIENTSHOTEL.TXT")) {
vWD_sFicEnCours.setValeur("LSTCLIENTSHOTEL.TXT");
} else {
if (vWD_sDonnees.opEgal("#BDDOK")) {
break;
} else {
if (vWD_sDonnees.opEgal("LSTFAVORIS.TXT")) {
vWD_sFicEnCours.setValeur("LSTFAVORIS.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTTARIFROD.TXT")) {
vWD_sFicEnCours.setValeur("LSTTARIFROD.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTTARIFSMENU.TXT")) {
vWD_sFicEnCours.setValeur("LSTTARIFSMENU.TXT");
} else {
if (vWD_sDonnees.opEgal("LSTAP_NIVEAU_2.TXT")) {
vWD_sFicEnCours.setValeur("LSTAP_NIVEAU_2.TXT");
} else {
//Ni une commande ni une fin, on concatène
vWD_sEnCours.setValeur(vWD_sEnCours.opPlus(vWD_sDonnees.opPlus("\r\n")));
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
//Élément suivant
vWD_sDonnees.setValeur(WDAPIChaine.extraitChaine(vWD_sLue,new WDEntier8(-2147483647L).getInt(),new WDChaineU("\r\n")));
}
if (vWD_nModeImport.opEgal("IMPORT_BDD")) {
//Après l'importation de la BDD, il faut mettre à jour les id_famille dans la table des produits
fWD_checkAccompagnementsEtIngredients();
//Après l'importation de la BDD, mettre à jour le prix de vente TTC si elle est donnée par les tarif
fWD_updatePrixVenteParTarification();
}
if (vWD_bRecupInfoListeTable.getBoolean()) {
//Vider les fichiers de tickets et de tables
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_ligne_accompagnement"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ticket_menu_ligne_accompagnement"));
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("table"));
}
WDAPIDivers.sablier(false);
return vWD_bTransOK;
}
finally {
finExecMethodeClasse();
}
}
public WDObjet fWD_lancerSynchro() {
return fWD_lancerSynchro(WDObjet.NULL,new WDChaineU("IMPORT_BDD"));
}
public WDObjet fWD_lancerSynchro(WDObjet vWD_FEN_IMPORT) {
return fWD_lancerSynchro(vWD_FEN_IMPORT,new WDChaineU("IMPORT_BDD"));
}
// Procédure ImportParametreOrchestra
public void fWD_importParametreOrchestra(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportParametreOrchestra");
try {
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportParametreOrchestra(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
// Ici on table sur la position de chaque ligne
//Ici l'ordre de lecture est très important, il doit respecter l'ordre d'écriture dans le serveur
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDateTravail.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan1.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan2.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sDelaiPlan3.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_sGererDelaiAttente.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bRgtClient.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bRgtHotel.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).mWD_m_bTransferStock.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
vWD_nPos.opInc();
((GWDCCConfiguration)GWDPHandBook.vWD_gclConfiguration.getValeur()).fWD_ecrit();
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportObjPlan
public void fWD_importObjPlan(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportObjPlan");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportObjPlan(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
WDObjet vWD_n = new WDEntier();
//Réferencer le plan / nom
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("plan"));
WDAPIHF.getFichierSansCasseNiAccent("plan").getRubriqueSansCasseNiAccent("nomplan").setValeur("PLAN");
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("plan"));
WDAPIHF.herreurDoublon().getBoolean();
WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("plan"),0L);
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("objplan"));
//Réinitialiser la jauge
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(WDAPIChaine.chaineOccurrence(vWD___ParametreRef_0,new WDChaineU("\r\n")));
}
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
vWD_n.setValeur(1);
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("obcleunik").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("etage").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typeobjet").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#")));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("typefond").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurfond").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("couleurtrait").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("hauteur").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("largeur").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posx").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("posy").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("texte").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#")));
vWD_n.opInc();
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("numtable").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,vWD_n.getInt(),new WDChaineU("#"))));
vWD_n.opInc();
//Réferencer le plan
WDAPIHF.getFichierSansCasseNiAccent("objplan").getRubriqueSansCasseNiAccent("p0cleunik").setValeur(WDAPIHF.getFichierSansCasseNiAccent("plan").getRubriqueSansCasseNiAccent("p0cleunik"));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("objplan"),1024L);
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(0);
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportClients
public void fWD_importClients(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportClients");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportClients(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider Finterface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("clients"));
//Réinitialiser la jauge
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(WDAPIChaine.chaineOccurrence(vWD___ParametreRef_0,new WDChaineU("\r\n")));
}
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
WDAPIHF.getFichierSansCasseNiAccent("clients").getRubriqueSansCasseNiAccent("idclientsorchestra").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("clients").getRubriqueSansCasseNiAccent("nomclient").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("clients"));
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(0);
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportClientsHotel
public void fWD_importClientsHotel(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportClientsHotel");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportClientsHotel(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider l'interface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("client_hotel"));
//Réinitialiser la jauge
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(WDAPIChaine.chaineOccurrence(vWD___ParametreRef_0,new WDChaineU("\r\n")));
}
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//numéro de chambre
WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("numchambre").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//Nom du client
WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("nomclient").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//Numéro de séjour
WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("numsejour").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("numfacture").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,4,new WDChaineU("#"))));
WDAPIHF.getFichierSansCasseNiAccent("client_hotel").getRubriqueSansCasseNiAccent("bextra").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,5,new WDChaineU("#"))));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("client_hotel"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(0);
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportFamAccomp
public void fWD_importFamAccomp(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportFamAccomp");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportFamAccomp(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider Finterface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp"));
//Réinitialiser la jauge
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(WDAPIChaine.chaineOccurrence(vWD___ParametreRef_0,new WDChaineU("\r\n")));
}
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//FtCleUnik
WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp").getRubriqueSansCasseNiAccent("ftcleunik").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//FaCleUnik
WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp").getRubriqueSansCasseNiAccent("facleunik").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
//ordre
WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp").getRubriqueSansCasseNiAccent("ordre").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#")));
//qtemaxaccomp
WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp").getRubriqueSansCasseNiAccent("qtemaxaccomp").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,4,new WDChaineU("#")));
//couleurtouche
WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp").getRubriqueSansCasseNiAccent("couleurtouche").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,5,new WDChaineU("#")));
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("familleaccomp"),WDAPIHF.getRubriqueSansCasseNiAccent("facleunik"),WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp").getRubriqueSansCasseNiAccent("facleunik"),524288L).getBoolean()) {
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("groupeaccomp"));
WDAPIHF.herreurDoublon().getBoolean();
}
vWD_nPos.opInc();
}
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(0);
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportFamilleAccomp
public void fWD_importFamilleAccomp(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportFamilleAccomp");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportFamilleAccomp(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider l'interface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("familleaccomp"));
//Réinitialiser la jauge
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMin(new WDEntier(0));
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setBorneMax(WDAPIChaine.chaineOccurrence(vWD___ParametreRef_0,new WDChaineU("\r\n")));
}
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
//libelle
WDAPIHF.getFichierSansCasseNiAccent("familleaccomp").getRubriqueSansCasseNiAccent("nomfamille").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
//FaCleUnik
WDAPIHF.getFichierSansCasseNiAccent("familleaccomp").getRubriqueSansCasseNiAccent("facleunik").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#")));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("familleaccomp"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
if (WDAPIFenetre.fenEtat(GWDPHandBook.ms_Project.mWD_FEN_IMPORT_DONNEES).opDiff(8)) {
GWDPHandBook.ms_Project.getFEN_IMPORT_DONNEES().mWD_JAUGE_Jauge1.setValeur(0);
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure CheckAccompagnementsEtIngredients
public void fWD_checkAccompagnementsEtIngredients(){
initExecMethodeClasse("CheckAccompagnementsEtIngredients");
try {
WDObjet vWD_bModifier = new WDBooleen();
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::CheckAccompagnementsEtIngredients()"));
IWDParcours parcoursProduit=null;
try {
parcoursProduit = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("produit"),null,"Demande_Accompagnement=1 ou ID_Famille_AvecSans>0",true);
while(parcoursProduit.testParcours()){
//Pour chaque enregistrement
vWD_bModifier.setValeur(false);
//S'il demande des accompagnements
if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("demande_accompagnement").getBoolean()) {
//Alors vérifier que l'article possède des accompagnements. Si non alors changer.
if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_accompagnements_produit"),new WDEntier(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plu")}).getBoolean()) {
if (WDAPIHF.getFichierSansCasseNiAccent("req_nb_accompagnements_produit").getRubriqueSansCasseNiAccent("nbaccomp").opEgal(0)) {
vWD_bModifier.setValeur(true);
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("demande_accompagnement").setValeur(0);
}
} else {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("ERREUR : ").opPlus(WDAPIHF.hErreurInfo(1070)));
}
WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_accompagnements_produit"));
}
//S'il possède des ingrédients supplémentaires
if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("id_famille_avecsans").opSup(0)) {
//Vérifier que la table d'accompagnements retrouve bien ID_Famille dans ID_Famille_AvecSans
if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"),WDAPIHF.getRubriqueSansCasseNiAccent("id_famille"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("id_famille_avecsans"),524288L).getBoolean())) {
vWD_bModifier.setValeur(true);
WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("id_famille_avecsans").setValeur(0);
}
}
if (vWD_bModifier.getBoolean()) {
if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CheckAccompagnementsEtIngredients : produit non modifié !"));
WDAPIHF.hErreur();
}
}
}
}
finally {
if(parcoursProduit!=null) {
parcoursProduit.finParcours();
}
}
IWDParcours parcoursMenuProduit=null;
try {
parcoursMenuProduit = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("menu_produit"),null,"Demande_Accompagnement=1 ou ID_Famille_AvecSans>0",true);
while(parcoursMenuProduit.testParcours()){
//Pour chaque enregistrement
vWD_bModifier.setValeur(false);
//S'il demande des accompagnements
if (WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("demande_accompagnement").getBoolean()) {
//Alors vérifier que l'article possède des accompagnements. Si non alors changer.
if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_accompagnements_produit"),new WDEntier(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_produit")}).getBoolean()) {
if (WDAPIHF.getFichierSansCasseNiAccent("req_nb_accompagnements_produit").getRubriqueSansCasseNiAccent("nbaccomp").opEgal(0)) {
vWD_bModifier.setValeur(true);
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("demande_accompagnement").setValeur(0);
}
} else {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("ERREUR : ").opPlus(WDAPIHF.hErreurInfo(1070)));
}
WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nb_accompagnements_produit"));
}
//S'il possède des ingrédients supplémentaires
if (WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_famille_avecsans").opSup(0)) {
//Vérifier que la table d'accompagnements retrouve bien ID_Famille dans ID_Famille_AvecSans
if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("accompagnement"),WDAPIHF.getRubriqueSansCasseNiAccent("id_famille"),WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_famille_avecsans"),524288L).getBoolean())) {
vWD_bModifier.setValeur(true);
WDAPIHF.getFichierSansCasseNiAccent("menu_produit").getRubriqueSansCasseNiAccent("id_famille_avecsans").setValeur(0);
}
}
if (vWD_bModifier.getBoolean()) {
if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("menu_produit")).getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CheckAccompagnementsEtIngredients : menu_produit non modifié !"));
WDAPIHF.hErreur();
}
}
}
}
finally {
if(parcoursMenuProduit!=null) {
parcoursMenuProduit.finParcours();
}
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportTicketLigneCommentaire
public void fWD_importTicketLigneCommentaire(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportTicketLigneCommentaire");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportTicketLigneCommentaire(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
WDAPIHF.getFichierSansCasseNiAccent("message_cuisine").getRubriqueSansCasseNiAccent("type_message").setValeur(2);
WDAPIHF.getFichierSansCasseNiAccent("message_cuisine").getRubriqueSansCasseNiAccent("libelle").setValeur(vWD_sLigne);
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("message_cuisine"));
//Les doublons sont ignorés
WDAPIHF.herreurDoublon().getBoolean();
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportPrixProduitsParTarification
public void fWD_importPrixProduitsParTarification(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
//Format de ligne : PLU#ID tarification#prix vente TTC
initExecMethodeClasse("ImportPrixProduitsParTarification");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD_sPLU = new WDChaineU();
WDObjet vWD_nIDTarif = new WDEntier();
WDObjet vWD_nPrixVenteTTC = new WDReel();
WDObjet vWD_sPrixVente = new WDChaineU();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportPrixProduitsParTarification(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
vWD_sPLU.setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#")));
vWD_nIDTarif.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#"))));
vWD_sPrixVente.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#"))));
vWD_nPrixVenteTTC.setValeur(WDAPIChaine.val(vWD_sPrixVente));
WDAPIHF.getFichierSansCasseNiAccent("produit_tarif").getRubriqueSansCasseNiAccent("plu").setValeur(vWD_sPLU);
WDAPIHF.getFichierSansCasseNiAccent("produit_tarif").getRubriqueSansCasseNiAccent("id_tarification").setValeur(vWD_nIDTarif);
WDAPIHF.getFichierSansCasseNiAccent("produit_tarif").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(vWD_nPrixVenteTTC);
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("produit_tarif"),65536L).getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(WDAPIHF.hErreurInfo(1070));
}
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportPrixMenusParTarification
public void fWD_importPrixMenusParTarification(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
//Format de ligne : ID menu#ID tarification#prix vente TTC
initExecMethodeClasse("ImportPrixMenusParTarification");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD_nIDMenu = new WDEntier();
WDObjet vWD_nIDTarif = new WDEntier();
WDObjet vWD_nPrixVenteTTC = new WDReel();
WDObjet vWD_sPrixVente = new WDChaineU();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportPrixMenusParTarification(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
vWD_nIDMenu.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#"))));
vWD_nIDTarif.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#"))));
vWD_sPrixVente.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#"))));
vWD_nPrixVenteTTC.setValeur(WDAPIChaine.val(vWD_sPrixVente));
WDAPIHF.getFichierSansCasseNiAccent("menu_tarif").getRubriqueSansCasseNiAccent("id_menu").setValeur(vWD_nIDMenu);
WDAPIHF.getFichierSansCasseNiAccent("menu_tarif").getRubriqueSansCasseNiAccent("id_tarification").setValeur(vWD_nIDTarif);
WDAPIHF.getFichierSansCasseNiAccent("menu_tarif").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(vWD_nPrixVenteTTC);
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("menu_tarif"),65536L).getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(WDAPIHF.hErreurInfo(1070));
}
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure UpdatePrixVenteParTarification
public void fWD_updatePrixVenteParTarification(){
initExecMethodeClasse("UpdatePrixVenteParTarification");
try {
//Créer les prix par tarification manquants à partir du prix de vente du produit / du menu
IWDParcours parcoursProduit=null;
try {
parcoursProduit = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("produit"),null,true);
while(parcoursProduit.testParcours()){
IWDParcours parcoursTarifProduit=null;
try {
parcoursTarifProduit = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tarification"),null,true);
while(parcoursTarifProduit.testParcours()){
if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("produit_tarif"),WDAPIHF.getRubriqueSansCasseNiAccent("id_tarificationplu"),new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id_ucash"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plu")}),524288L).getBoolean())) {
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("produit_tarif"));
WDAPIHF.getFichierSansCasseNiAccent("produit_tarif").getRubriqueSansCasseNiAccent("id_tarification").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id_ucash"));
WDAPIHF.getFichierSansCasseNiAccent("produit_tarif").getRubriqueSansCasseNiAccent("plu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plu"));
WDAPIHF.getFichierSansCasseNiAccent("produit_tarif").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prix_vente_ttc"));
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("produit_tarif")).getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(WDAPIHF.hErreurInfo(1070));
}
}
}
}
finally {
if(parcoursTarifProduit!=null) {
parcoursTarifProduit.finParcours();
}
}
}
}
finally {
if(parcoursProduit!=null) {
parcoursProduit.finParcours();
}
}
IWDParcours parcoursMenu=null;
try {
parcoursMenu = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("menu"),null,true);
while(parcoursMenu.testParcours()){
IWDParcours parcoursTarifMenu=null;
try {
parcoursTarifMenu = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tarification"),null,true);
while(parcoursTarifMenu.testParcours()){
if (!(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("menu_tarif"),WDAPIHF.getRubriqueSansCasseNiAccent("id_menuid_tarification"),new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("menu").getRubriqueSansCasseNiAccent("id"),WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id_ucash")}),524288L).getBoolean())) {
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("menu_tarif"));
WDAPIHF.getFichierSansCasseNiAccent("menu_tarif").getRubriqueSansCasseNiAccent("id_tarification").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarification").getRubriqueSansCasseNiAccent("id_ucash"));
WDAPIHF.getFichierSansCasseNiAccent("menu_tarif").getRubriqueSansCasseNiAccent("id_menu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("menu").getRubriqueSansCasseNiAccent("id"));
WDAPIHF.getFichierSansCasseNiAccent("menu_tarif").getRubriqueSansCasseNiAccent("prix_vente_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("menu").getRubriqueSansCasseNiAccent("prix_vente_ttc"));
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("menu_tarif")).getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(WDAPIHF.hErreurInfo(1070));
}
}
}
}
finally {
if(parcoursTarifMenu!=null) {
parcoursTarifMenu.finParcours();
}
}
}
}
finally {
if(parcoursMenu!=null) {
parcoursMenu.finParcours();
}
}
}
finally {
finExecMethodeClasse();
}
}
// Procédure ImportAP_NIVEAU_2
public void fWD_importAP_NIVEAU_2(WDObjet vWD_psDonnees,WDObjet vWD_pnPosition){
initExecMethodeClasse("ImportAP_NIVEAU_2");
try {
WDObjet vWD_sLigne = new WDChaineU();
WDObjet vWD_nPos = new WDEntier();
WDObjet vWD___ParametreRef_0 = WDParametre.traiterParametre(vWD_psDonnees,1,false,16);
WDObjet vWD___ParametreRef_1 = WDParametre.traiterParametre(vWD_pnPosition,2,false,8);
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("CImport::ImportAP_NIVEAU_2(").opPlus(vWD___ParametreRef_0).opPlus(", ").opPlus(vWD___ParametreRef_1).opPlus(")"));
vWD_nPos.setValeur(vWD___ParametreRef_1);
//Vider Finterface
WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2"));
while(true){
vWD_sLigne.setValeur(WDAPIChaine.extraitChaine(vWD___ParametreRef_0,vWD_nPos.getInt(),new WDChaineU("\r\n")));
if (vWD_sLigne.opEgal("#FIN"))
break;
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2"));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("id").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,1,new WDChaineU("#"))));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("id_ap_niveau_1").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,2,new WDChaineU("#"))));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("ordre").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,3,new WDChaineU("#"))));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("id_article").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,4,new WDChaineU("#"))));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("id_ap_niveau_2").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,5,new WDChaineU("#"))));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("intitule").setValeur(WDAPIChaine.extraitChaine(vWD_sLigne,6,new WDChaineU("#")));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("couleurtouche").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,7,new WDChaineU("#"))));
WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2").getRubriqueSansCasseNiAccent("couleurpolice").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLigne,8,new WDChaineU("#"))));
if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ap_niveau_2")).getBoolean()) && !(WDAPIHF.herreurDoublon().getBoolean())) {
GWDCPProceduresGlobales.fWD_trace(new WDChaineU("Erreur ajout AP_NIVEAU_2 :\r\n").opPlus(WDAPIHF.hErreurInfo(1070)));
}
vWD_nPos.opInc();
}
}
finally {
finExecMethodeClasse();
}
}
}
