-- Schema and seed of 002_admin (database tiendavirtual, MariaDB). Loaded by scripts/db.sh;
-- safe to run again: every table is dropped (children first) and created anew.

DROP TABLE IF EXISTS pedido_det;
DROP TABLE IF EXISTS pedido;
DROP TABLE IF EXISTS perfil_usuario;
DROP TABLE IF EXISTS usuario;
DROP TABLE IF EXISTS perfil;
DROP TABLE IF EXISTS articulo_categoria;
DROP TABLE IF EXISTS articulo_atributo;
DROP TABLE IF EXISTS categoria;
DROP TABLE IF EXISTS atributo;
DROP TABLE IF EXISTS articulo;

CREATE TABLE articulo (
  ID_ARTICULO int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ARTICULO varchar(100) NOT NULL,
  PRECIO float NOT NULL,
  STOCK int NOT NULL,
  FOTOGRAFIA varchar(240) NOT NULL
) ENGINE=InnoDB;

CREATE TABLE atributo (
  ID_ATRIBUTO int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ATRIBUTO varchar(255),
  VALOR varchar(255)
) ENGINE=InnoDB;

CREATE TABLE categoria (
  ID_CATEGORIA int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  CATEGORIA varchar(50) NOT NULL
) ENGINE=InnoDB;

-- Join table of Articulo.atributos, also mapped as the entity ArticuloAtributo.
CREATE TABLE articulo_atributo (
  ID_ART_ATRIBUTO int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ID_ARTICULO int NOT NULL,
  ID_ATRIBUTO int NOT NULL,
  FOREIGN KEY (ID_ARTICULO) REFERENCES articulo (ID_ARTICULO),
  FOREIGN KEY (ID_ATRIBUTO) REFERENCES atributo (ID_ATRIBUTO)
) ENGINE=InnoDB;

CREATE TABLE articulo_categoria (
  ID_ARTICULO int NOT NULL,
  ID_CATEGORIA int NOT NULL,
  PRIMARY KEY (ID_ARTICULO, ID_CATEGORIA),
  FOREIGN KEY (ID_ARTICULO) REFERENCES articulo (ID_ARTICULO),
  FOREIGN KEY (ID_CATEGORIA) REFERENCES categoria (ID_CATEGORIA)
) ENGINE=InnoDB;

CREATE TABLE perfil (
  ID_PERFIL int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  PERFIL varchar(50)
) ENGINE=InnoDB;

CREATE TABLE usuario (
  ID_USUARIO int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ID_PERFIL int NOT NULL,
  USUARIO varchar(50) NOT NULL UNIQUE,
  CLAVE varchar(50) NOT NULL,
  NOMBRE varchar(100),
  DIRECCION varchar(200),
  CODPOSTAL int,
  TELEFONO int,
  EMAIL varchar(100),
  NIF varchar(10),
  CCC varchar(20),
  FOREIGN KEY (ID_PERFIL) REFERENCES perfil (ID_PERFIL)
) ENGINE=InnoDB;

-- Default join table of Perfil.usuarios (one-to-many without mappedBy).
CREATE TABLE perfil_usuario (
  perfil_ID_PERFIL int NOT NULL,
  usuarios_ID_USUARIO int NOT NULL UNIQUE,
  PRIMARY KEY (perfil_ID_PERFIL, usuarios_ID_USUARIO),
  FOREIGN KEY (perfil_ID_PERFIL) REFERENCES perfil (ID_PERFIL),
  FOREIGN KEY (usuarios_ID_USUARIO) REFERENCES usuario (ID_USUARIO)
) ENGINE=InnoDB;

CREATE TABLE pedido (
  ID_PEDIDO int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ID_USUARIO int NOT NULL,
  FECHA_PEDIDO datetime NOT NULL,
  ESTADO int NOT NULL,
  FOREIGN KEY (ID_USUARIO) REFERENCES usuario (ID_USUARIO)
) ENGINE=InnoDB;

CREATE TABLE pedido_det (
  ID_DET_PEDIDO int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ID_PEDIDO int NOT NULL,
  ID_ARTICULO int NOT NULL,
  CANTIDAD int NOT NULL,
  FOREIGN KEY (ID_PEDIDO) REFERENCES pedido (ID_PEDIDO) ON DELETE CASCADE,
  FOREIGN KEY (ID_ARTICULO) REFERENCES articulo (ID_ARTICULO)
) ENGINE=InnoDB;

-- Perfil 1 is the administrator (UsuarioValidator), perfil 2 the shop customer.
INSERT INTO perfil (ID_PERFIL, PERFIL) VALUES (1, 'Administrador'), (2, 'Cliente');

INSERT INTO usuario (ID_USUARIO, ID_PERFIL, USUARIO, CLAVE, NOMBRE) VALUES
  (1, 1, 'admin', 'admin', 'Administrador'),
  (2, 2, 'cliente', 'cliente', 'Cliente');

INSERT INTO perfil_usuario (perfil_ID_PERFIL, usuarios_ID_USUARIO) VALUES (1, 1), (2, 2);
