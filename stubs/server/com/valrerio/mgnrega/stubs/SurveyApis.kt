package com.valrerio.mgnrega.stubs

/** The replacement server's paths for new work survey masters, surveys, KML layers. */
fun StubServer.surveyApis() {
}
