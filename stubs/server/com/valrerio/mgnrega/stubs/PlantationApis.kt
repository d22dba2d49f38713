package com.valrerio.mgnrega.stubs

/** The replacement server's paths for plantation geo-tagging: SLRM masters, SHGs, job cards, Samagra families, khasras, plantation data. */
fun StubServer.plantationApis() {
}
