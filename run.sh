#!/usr/bin/env bash
# Builds the three parts, starts Payara Server 5.2022.5 (unpacked into target/ from Maven Central)
# and deploys the parts in their numbered order.
set -e
cd "$(dirname "$0")"
here=$(pwd)
asadmin=target/payara5/bin/asadmin
mvn -q package
[ -x "$asadmin" ] || mvn -q -N dependency:unpack -Dartifact=fish.payara.distributions:payara:5.2022.5:zip -DoutputDirectory=target
"$asadmin" start-domain
"$asadmin" deploy --force 001_poolbean1/target/001_poolbean1.jar
"$asadmin" deploy --force --libraries "$here/001_poolbean1/target/001_poolbean1.jar" 002_serverbean1/target/002_serverbean1.jar
"$asadmin" deploy --force --libraries "$here/002_serverbean1/target/002_serverbean1.jar" 003_web/target/003_web.war
echo "Open http://localhost:8080/003_web/"
echo "Server log: $here/target/payara5/glassfish/domains/domain1/logs/server.log"
