#!/usr/bin/env bash
# Starts and stops the real WildFly, from Maven Central, whose management port HelloWorld reads.
# Usage: wildfly.sh start|stop; start adds the management user $JBOSS_ADMIN / $JBOSS_PASSWORD.
set -eu
cd "$(dirname "$0")"
version=39.0.1.Final home=target/wildfly-$version
case "${1:-}" in
start)
  [ -d $home ] || mvn -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:unpack \
    -Dartifact=org.wildfly:wildfly-dist:$version:zip -DoutputDirectory=target
  $home/bin/add-user.sh -s -u "$JBOSS_ADMIN" -p "$JBOSS_PASSWORD"
  $home/bin/standalone.sh -Djboss.bind.address.management=127.0.0.1 >target/wildfly.log 2>&1 &
  until sleep 1 && grep -q WFLYSRV0025 target/wildfly.log; do kill -0 $! || exit 1; done ;;
stop) $home/bin/jboss-cli.sh -c --command=:shutdown ;;
*) echo "usage: $0 start|stop" >&2; exit 1 ;;
esac
