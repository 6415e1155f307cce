-- 001_tfc schema and seed (MariaDB), loaded by scripts/db.sh into the database tfc.
-- Tables follow the .hbm.xml mappings in edu/garvenex/tfc/dbmodel. Safe to run twice.

DROP TABLE IF EXISTS ROLE_OPERATION, OPERATION, USERS, ROLE, FACTURA, PART, TIPUS_SINIESTRE, ASSEGURADORA, CLIENT;

CREATE TABLE CLIENT (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    DNI VARCHAR(255),
    NOM VARCHAR(255),
    PRIMER_COGNOM VARCHAR(255),
    SEGON_COGNOM VARCHAR(255),
    TELEFON VARCHAR(255),
    MAIL VARCHAR(255),
    DATA_NAIXEMENT VARCHAR(255),
    ACTIU BIT
) ENGINE=InnoDB;

CREATE TABLE ASSEGURADORA (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    NOM VARCHAR(255),
    DESCRIPCIO VARCHAR(255),
    ACTIVA BIT
) ENGINE=InnoDB;

CREATE TABLE TIPUS_SINIESTRE (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    NOM VARCHAR(255),
    ACTIU BIT
) ENGINE=InnoDB;

CREATE TABLE PART (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    CODI_PART VARCHAR(255),
    POLISSA VARCHAR(255),
    DATA_SINISTRE VARCHAR(255),
    BASE_IMPOSABLE DOUBLE,
    PERCENTATGE_IVA DOUBLE,
    OBSERVACIONS VARCHAR(1000),
    OBERT BIT,
    TIPUS_SINISTRE_FK BIGINT,
    CLIENT_FK BIGINT,
    ASSEGURADORA_FK BIGINT,
    FOREIGN KEY (TIPUS_SINISTRE_FK) REFERENCES TIPUS_SINIESTRE (ID),
    FOREIGN KEY (CLIENT_FK) REFERENCES CLIENT (ID),
    FOREIGN KEY (ASSEGURADORA_FK) REFERENCES ASSEGURADORA (ID)
) ENGINE=InnoDB;

CREATE TABLE FACTURA (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    CODI_FACTURA VARCHAR(255),
    DATA_EMISSIO VARCHAR(255),
    PART_FK BIGINT,
    FOREIGN KEY (PART_FK) REFERENCES PART (ID)
) ENGINE=InnoDB;

CREATE TABLE ROLE (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    ROLE_ID VARCHAR(255),
    DESCRIPTION VARCHAR(255)
) ENGINE=InnoDB;

CREATE TABLE USERS (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    USER_ID VARCHAR(255) NOT NULL UNIQUE,
    PASSWORD VARCHAR(255),
    ADRESS VARCHAR(255),
    ACTIVE BIT,
    NOM VARCHAR(255),
    PRIMER_COGNOM VARCHAR(255),
    SEGON_COGNOM VARCHAR(255),
    ROL_FK BIGINT,
    FOREIGN KEY (ROL_FK) REFERENCES ROLE (ID)
) ENGINE=InnoDB;

CREATE TABLE OPERATION (
    ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    NAME VARCHAR(255),
    DESCRIPTION VARCHAR(255),
    URL VARCHAR(255),
    PARENT INTEGER,
    ORDRE INTEGER
) ENGINE=InnoDB;

-- The maintenance screens delete roles and operations with bulk HQL, which leaves the links to the database.
CREATE TABLE ROLE_OPERATION (
    ROLE_FK BIGINT NOT NULL,
    OPERATION_FK BIGINT NOT NULL,
    PRIMARY KEY (ROLE_FK, OPERATION_FK),
    FOREIGN KEY (ROLE_FK) REFERENCES ROLE (ID) ON DELETE CASCADE,
    FOREIGN KEY (OPERATION_FK) REFERENCES OPERATION (ID) ON DELETE CASCADE
) ENGINE=InnoDB;

-- Acegi grants each user the DESCRIPTION of its role; the user screens list ROLE_ID.
INSERT INTO ROLE (ID, ROLE_ID, DESCRIPTION) VALUES
    (1, 'Administrador', 'ROLE_ADMIN'),
    (2, 'Oficina', 'ROLE_OFICINA');

INSERT INTO USERS (USER_ID, PASSWORD, ADRESS, ACTIVE, NOM, PRIMER_COGNOM, SEGON_COGNOM, ROL_FK) VALUES
    ('admin', 'admin', '', 1, 'Administrador', '', '', 1);

-- Menu: NAME is a key of MessageResources.properties, URL an action path relative to the
-- context root (MenuTag puts the context URL, ending in '/', in front), PARENT 0 = top level.
INSERT INTO OPERATION (ID, NAME, DESCRIPTION, URL, PARENT, ORDRE) VALUES
    (1, 'menu.compte', 'El meu compte', NULL, 0, 10),
    (2, 'menu.compte.perfil', 'Les meves dades', 'restricted/CUPerfil.do', 1, 11),
    (3, 'menu.clients', 'Clients', NULL, 0, 20),
    (4, 'menu.clients.cerca', 'Cerca de clients', 'restricted/CUCercaClient.do', 3, 21),
    (5, 'menu.parts', 'Parts', NULL, 0, 30),
    (6, 'menu.parts.cerca', 'Cerca de parts', 'restricted/CUCercaParts.do', 5, 31),
    (7, 'menu.taules', 'Taules', NULL, 0, 40),
    (8, 'menu.taules.asseguradores', 'Asseguradores', 'restricted/CUCercaAsseguradora.do', 7, 41),
    (9, 'menu.taules.tipusSinistre', 'Tipus de sinistre', 'restricted/CUCercaTipusSinistre.do', 7, 42),
    (10, 'menu.seguretat', 'Seguretat', NULL, 0, 50),
    (11, 'menu.seguretat.usuaris', 'Gestio d''usuaris', 'restricted/CUGestioUsuaris.do', 10, 51),
    (12, 'menu.manteniment', 'Manteniment', NULL, 0, 60),
    (13, 'menu.manteniment.clients', 'Manteniment de clients', 'restricted/ManageClient.do', 12, 61),
    (14, 'menu.manteniment.parts', 'Manteniment de parts', 'restricted/ManagePart.do', 12, 62),
    (15, 'menu.manteniment.usuaris', 'Manteniment d''usuaris', 'restricted/ManageUser.do', 12, 63),
    (16, 'menu.manteniment.rols', 'Manteniment de rols', 'restricted/ManageRole.do', 12, 64),
    (17, 'menu.manteniment.operacions', 'Manteniment d''operacions', 'restricted/ManageOperation.do', 12, 65);

INSERT INTO ROLE_OPERATION (ROLE_FK, OPERATION_FK)
    SELECT 1, ID FROM OPERATION;
INSERT INTO ROLE_OPERATION (ROLE_FK, OPERATION_FK) VALUES
    (2, 3), (2, 4), (2, 5), (2, 6);
