#!/bin/sh
# Each job through the stand-in server's start.
p=0
check() { eval "$2" || { echo "FAILED: $1"; exit 1; }; p=$((p+1)); }
sql() { mariadb -uroot -N -e "$1"; }
run() { printf "$1" | mvn -q compile exec:java > target/out 2>&1; }
has() { grep -q "$1" target/out; }
yml=plugins/CoinsAPI/mysql.yml
sql 'CREATE DATABASE IF NOT EXISTS coins; CREATE DATABASE IF NOT EXISTS other; DROP TABLE IF EXISTS coins.coins, other.coins'
rm -rf plugins
run 'Alex join\n'
check enable 'has gestartet && grep -q "user: root" $yml'
check join '[ "$(sql "SELECT COUNT(*), MAX(amount) FROM coins.coins")" = "1	0" ]'
check disable 'has gestoppt'
sql 'CREATE TABLE other.coins SELECT * FROM coins.coins; UPDATE other.coins SET amount = 25'
echo 'MySQL.database: other' > $yml
run 'Alex join\nSteve join\nAlex coins\nSteve coins\nconsole coins\n'
check rejoin '[ $(sql "SELECT COUNT(*) FROM other.coins") = 2 ] && grep -q other $yml'
check coins 'has "Alex:  §e§lCoins.*Du hast §8§l» §e§l25 Coins" && has "Steve: .*l0 Coins" && ! has ^/'
check console 'has "§7Dafür musst du ein"'
echo; echo "$p passed, 0 failed"
