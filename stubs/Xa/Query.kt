// Stand-in for Retrofit's obfuscated retrofit2.http.Query annotation: the real one under its short package.
package Xa

typealias Query = retrofit2.http.Query
