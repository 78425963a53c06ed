-- The analysis "handbook": the app's 27 data files, their items, keys and automatic ids, as the
-- code uses them. A key named after an item is that item; a composite key is an index of that name.
-- The runtime creates what is missing when the data folder is opened.

CREATE TABLE IF NOT EXISTS accompagnement (id_famille BIGINT, id_produit BIGINT, libelle VARCHAR(255), couleurtouche BIGINT, surcout DECIMAL(18,6));
CREATE UNIQUE INDEX IF NOT EXISTS accompagnement_doublon ON accompagnement (id_famille, id_produit);

CREATE TABLE IF NOT EXISTS ap_niveau_2 (id BIGINT, id_ap_niveau_1 BIGINT, ordre BIGINT, id_article VARCHAR(50), id_ap_niveau_2 BIGINT, intitule VARCHAR(255), couleurtouche BIGINT, couleurpolice BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS ap_niveau_2_id ON ap_niveau_2 (id);
CREATE INDEX IF NOT EXISTS ak_ap_niveau_2 ON ap_niveau_2 (id_ap_niveau_1, ordre, id_article);

CREATE TABLE IF NOT EXISTS client_hotel (idclient_hotel BIGINT AUTO_INCREMENT PRIMARY KEY, numchambre VARCHAR(50), nomclient VARCHAR(255), numsejour VARCHAR(50), numfacture VARCHAR(50), bextra BOOLEAN);

CREATE TABLE IF NOT EXISTS clients (idclientsorchestra BIGINT, nomclient VARCHAR(255));
CREATE UNIQUE INDEX IF NOT EXISTS clients_id ON clients (idclientsorchestra);

CREATE TABLE IF NOT EXISTS cuisson (id BIGINT, libelle VARCHAR(255), ordre BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS cuisson_id ON cuisson (id);

CREATE TABLE IF NOT EXISTS famille (id BIGINT, libelle VARCHAR(255), id_ap_niveau_1 BIGINT, idpocket BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS famille_id ON famille (id);

CREATE TABLE IF NOT EXISTS familleaccomp (facleunik BIGINT, nomfamille VARCHAR(255));
CREATE UNIQUE INDEX IF NOT EXISTS familleaccomp_id ON familleaccomp (facleunik);

CREATE TABLE IF NOT EXISTS groupeaccomp (ftcleunik BIGINT, facleunik BIGINT, ordre BIGINT, qtemaxaccomp BIGINT, couleurtouche BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS groupeaccomp_doublon ON groupeaccomp (ftcleunik, facleunik);

CREATE TABLE IF NOT EXISTS menu (id BIGINT, libelle VARCHAR(255), prix_vente_ttc DECIMAL(18,6));
CREATE UNIQUE INDEX IF NOT EXISTS menu_id ON menu (id);

CREATE TABLE IF NOT EXISTS menu_produit (idmenu BIGINT, niveau BIGINT, id_produit BIGINT, libelle VARCHAR(255), demande_cuisson BOOLEAN, demande_accompagnement BOOLEAN, id_famille_accompagnement BIGINT, id_famille_avecsans BIGINT, gestion_stock BOOLEAN, quantiteenstock DECIMAL(18,6), qtemaxaccomp BIGINT, surcout DECIMAL(18,6));
CREATE INDEX IF NOT EXISTS idmenuid_produit ON menu_produit (idmenu, id_produit);

CREATE TABLE IF NOT EXISTS menu_tarif (id_menu BIGINT, id_tarification BIGINT, prix_vente_ttc DECIMAL(18,6));
CREATE INDEX IF NOT EXISTS id_menuid_tarification ON menu_tarif (id_menu, id_tarification);

CREATE TABLE IF NOT EXISTS message_cuisine (libelle VARCHAR(255), type_message BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS type_messagelibelle ON message_cuisine (type_message, libelle);

CREATE TABLE IF NOT EXISTS mode_reglement (id BIGINT, libelle VARCHAR(255));
CREATE UNIQUE INDEX IF NOT EXISTS mode_reglement_id ON mode_reglement (id);

CREATE TABLE IF NOT EXISTS objplan (obcleunik BIGINT, etage BIGINT, typeobjet VARCHAR(20), typefond BIGINT, couleurfond BIGINT, couleurtrait BIGINT, hauteur BIGINT, largeur BIGINT, posx BIGINT, posy BIGINT, texte VARCHAR(255), numtable BIGINT, p0cleunik BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS objplan_id ON objplan (obcleunik);
CREATE INDEX IF NOT EXISTS objplan_etagenumtable ON objplan (etage, numtable);

CREATE TABLE IF NOT EXISTS plan (p0cleunik BIGINT AUTO_INCREMENT PRIMARY KEY, nomplan VARCHAR(255));

CREATE TABLE IF NOT EXISTS produit (id BIGINT, plu VARCHAR(50), id_famille BIGINT, libelle VARCHAR(255), demande_cuisson BOOLEAN, demande_accompagnement BOOLEAN, id_famille_accompagnement BIGINT, id_famille_avecsans BIGINT, gestion_stock BOOLEAN, couleurtouche BIGINT, quantiteenstock DECIMAL(18,6), niveau_auto BIGINT, qtemaxaccomp BIGINT, estunmenu BOOLEAN, bprixmanuel BOOLEAN, bdemandepoids BOOLEAN, ntypepoids BIGINT, prix_vente_ttc DECIMAL(18,6));
CREATE UNIQUE INDEX IF NOT EXISTS produit_plu ON produit (plu);

CREATE TABLE IF NOT EXISTS produit_tarif (plu VARCHAR(50), id_tarification BIGINT, prix_vente_ttc DECIMAL(18,6));
CREATE INDEX IF NOT EXISTS id_tarificationplu ON produit_tarif (id_tarification, plu);

CREATE TABLE IF NOT EXISTS "TABLE" (obcleunik BIGINT, etage BIGINT, numtable BIGINT, nbplacedispo BIGINT, nbcouvert BIGINT, dateheureinactif VARCHAR(20), numticket VARCHAR(50), niveauencours BIGINT, niveaumax BIGINT, heureresa VARCHAR(20), etatticket VARCHAR(50), initiales VARCHAR(50), orestoetat VARCHAR(50));
CREATE UNIQUE INDEX IF NOT EXISTS table_id ON "TABLE" (obcleunik);
CREATE INDEX IF NOT EXISTS table_etagenumtable ON "TABLE" (etage, numtable);

CREATE TABLE IF NOT EXISTS table_liste (numetage BIGINT, numtable BIGINT, nbcouvertsmax BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS table_liste_etagenumtable ON table_liste (numetage, numtable);

CREATE TABLE IF NOT EXISTS tarification (id BIGINT, libelle VARCHAR(255), id_ucash BIGINT);
CREATE UNIQUE INDEX IF NOT EXISTS tarification_id ON tarification (id);

CREATE TABLE IF NOT EXISTS ticket (id BIGINT AUTO_INCREMENT PRIMARY KEY, etage BIGINT, niveau_max BIGINT, nombre_couvert BIGINT, table_numero BIGINT, niveau_en_cours BIGINT);

CREATE TABLE IF NOT EXISTS ticket_ligne (id_ticket_ligne BIGINT AUTO_INCREMENT PRIMARY KEY, id_ticket BIGINT, niveau BIGINT, id_produit BIGINT, libelle VARCHAR(255), quantite DECIMAL(18,6), flag_cuisson BOOLEAN, id_cuisson BIGINT, id_tarification BIGINT, quantitecaisse DECIMAL(18,6), id_ligne_caisse BIGINT, guid VARCHAR(50), orestoqttimprimecuisine DECIMAL(18,6), orestoqttimprimeprecommande DECIMAL(18,6), prixmanuel DECIMAL(18,6), spoids VARCHAR(50), stypepoids VARCHAR(50), estoffert BOOLEAN, commentaire VARCHAR(1000), heureenvoi VARCHAR(20), niveau_verrouille BOOLEAN, prix_vente_ttc DECIMAL(18,6));

CREATE TABLE IF NOT EXISTS ticket_ligne_accompagnement (id_ticket_ligne BIGINT, id_accompagnement BIGINT, flag_sans BOOLEAN, libelle VARCHAR(255), quantite DECIMAL(18,6), facleunik BIGINT, surcout DECIMAL(18,6));
CREATE UNIQUE INDEX IF NOT EXISTS id_ticket_ligneid_accompagnementflag_sans ON ticket_ligne_accompagnement (id_ticket_ligne, id_accompagnement, flag_sans);

CREATE TABLE IF NOT EXISTS ticket_menu (id_ticket BIGINT, id_menu BIGINT, quantite DECIMAL(18,6), quantitecaisse DECIMAL(18,6), niveau BIGINT, nidentifiantcaisse BIGINT, prix_vente_ttc DECIMAL(18,6));

CREATE TABLE IF NOT EXISTS ticket_menu_ligne (id_ticket_menu_ligne BIGINT AUTO_INCREMENT PRIMARY KEY, id_ticket BIGINT, id_menu BIGINT, niveau BIGINT, niveauaffichage BIGINT, id_produit BIGINT, libelle VARCHAR(255), quantite DECIMAL(18,6), flag_cuisson BOOLEAN, id_cuisson BIGINT, id_tarification BIGINT, quantitecaisse DECIMAL(18,6), id_ligne_caisse BIGINT, guid VARCHAR(50), orestoqttimprimecuisine DECIMAL(18,6), orestoqttimprimeprecommande DECIMAL(18,6), estoffert BOOLEAN, commentaire VARCHAR(1000), heureenvoi VARCHAR(20), niveau_verrouille BOOLEAN, surcout DECIMAL(18,6));

CREATE TABLE IF NOT EXISTS ticket_menu_ligne_accompagnement (id_ticket_menu_ligne BIGINT, id_accompagnement BIGINT, flag_sans BOOLEAN, libelle VARCHAR(255), quantite DECIMAL(18,6), facleunik BIGINT, surcout DECIMAL(18,6));
CREATE UNIQUE INDEX IF NOT EXISTS id_ticket_menu_ligneid_accompagnementflag_sans ON ticket_menu_ligne_accompagnement (id_ticket_menu_ligne, id_accompagnement, flag_sans);

CREATE TABLE IF NOT EXISTS utilisateur (login VARCHAR(50), password VARCHAR(255), administrateur BOOLEAN, nom VARCHAR(255), droitsuppligne BOOLEAN, droitoffrirligne BOOLEAN, droittablestart BOOLEAN, droittablefullaccess BOOLEAN, droitchangesentline BOOLEAN, droittransferertable BOOLEAN, droitreaffectertable BOOLEAN, droitchangeafteraddition BOOLEAN, droitsuppligneafteraddition BOOLEAN);
CREATE UNIQUE INDEX IF NOT EXISTS utilisateur_login ON utilisateur (login);
