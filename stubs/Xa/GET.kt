// Stand-in for Retrofit's obfuscated retrofit2.http.GET annotation: the real one under its short package.
package Xa

typealias GET = retrofit2.http.GET
