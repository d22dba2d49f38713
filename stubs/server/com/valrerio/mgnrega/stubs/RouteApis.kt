package com.valrerio.mgnrega.stubs

/** The replacement server's paths for route recording: road types and categories, place types, paths and places, history. */
fun StubServer.routeApis() {
}
