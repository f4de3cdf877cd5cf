// Stand-in for Retrofit's obfuscated retrofit2.http.Header annotation: the real one under its short package.
package Xa

typealias Header = retrofit2.http.Header
