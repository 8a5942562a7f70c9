#!/bin/sh
# Makes the self-signed certificate of the backend stand-in (it stands in for the real backend's
# certificate): server.p12 holds the key pair the stand-in serves on :443 and is also the test
# JVM's trust store (password changeit). Its SubjectAltNames are the names in ./hosts.
set -e
cd "$(dirname "$0")"
san=$(awk '!/^#/ && NF >= 2 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' hosts)
rm -f server.p12
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 36500 \
  -dname "CN=backend.example" -ext "SAN=$san,ip:127.0.0.1" \
  -storetype PKCS12 -keystore server.p12 -storepass changeit -keypass changeit
