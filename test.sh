#!/usr/bin/env bash
# The test command: builds, starts and deploys with run.sh, checks the jobs by HTTP and by the
# lines that this run adds to the server log, then stops the server.
cd "$(dirname "$0")"
asadmin=target/payara5/bin/asadmin
log=target/payara5/glassfish/domains/domain1/logs/server.log
url=http://localhost:8080/003_web/TestServlet
pass=0; fail=0
check() { # check NAME COMMAND...: passes when COMMAND succeeds
	if "${@:2}"; then pass=$((pass + 1)); echo "ok   $1"; else fail=$((fail + 1)); echo "FAIL $1"; fi
}
mark() { from=$(($(wc -l < "$log") + 1)); }
logged() { # logged N TEXT: the log gained TEXT N times since the mark
	check "log gains '$2' $1 time(s)" [ "$(tail -n +"$from" "$log" | grep -cF -- "$2")" -eq "$1" ]
}
get() { # get STATUS QUERY: the servlet answers STATUS
	check "GET TestServlet$2 answers $1" [ "$(curl -s -o target/page.html -w '%{http_code}' "$url$2")" = "$1" ]
}
page() { check "the answer is index.jsp" grep -qF 'TestServlet?operation=CreateStatelessBean' target/page.html; }

if ./run.sh; then
	mark
	get 200 '?operation=CreateStatelessBean'; page
	get 200 '?operation=CreateStatelessBean'; page
	sleep 2
	logged 2 _TEST_ENDED_
	logged 1 'SLSB constructor. SLSB id=1'
	logged 1 'create SLSB: SLSB id=1'
	logged 1 'start SLSB: SLSB id=1 name= counter=1'
	logged 1 'start SLSB: SLSB id=1 name= counter=2'

	mark
	get 200 ''; page
	sleep 2
	logged 0 _TEST_ENDED_

	mark
	check "undeploy 001_poolbean1" "$asadmin" undeploy 001_poolbean1
	get 500 '?operation=CreateStatelessBean'
	sleep 2
	logged 1 'remove SLSB: SLSB id=1'
	logged 1 _err_
else
	check "run.sh builds, starts and deploys" false
fi
"$asadmin" stop-domain
echo "$pass passed, $fail failed"
[ "$fail" -eq 0 ]
