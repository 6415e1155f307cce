#!/usr/bin/env bash
# Installs MariaDB when missing, starts it, creates the databases tfc (001_tfc) and
# tiendavirtual (002_admin) with the app user, and loads each app's schema-and-seed SQL.
# Safe to run twice: the SQL scripts drop and create their tables again.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)

if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq mariadb-server
fi

if ! mysqladmin ping --silent 2>/dev/null; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (service mariadb start || service mysql start) >/dev/null 2>&1 || (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 1 60); do mysqladmin ping --silent 2>/dev/null && break; sleep 1; done
fi

mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS tfc CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS tiendavirtual CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'tfc'@'localhost' IDENTIFIED BY 'tfc';
GRANT ALL PRIVILEGES ON tfc.* TO 'tfc'@'localhost';
GRANT ALL PRIVILEGES ON tiendavirtual.* TO 'tfc'@'localhost';
FLUSH PRIVILEGES;
SQL

for sql in "$root/001_tfc/src/main/resources/tfc.sql:tfc" "$root/002_admin/src/main/resources/tiendavirtual.sql:tiendavirtual"; do
  file=${sql%:*}; db=${sql##*:}
  if [ -f "$file" ]; then mysql -uroot "$db" < "$file"; fi
done
echo "MariaDB ready: databases tfc and tiendavirtual, user tfc/tfc"
