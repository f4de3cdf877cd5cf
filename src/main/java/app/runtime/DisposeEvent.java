package app.runtime;

/** An event telling its listeners that something was disposed. */
public class DisposeEvent {}
