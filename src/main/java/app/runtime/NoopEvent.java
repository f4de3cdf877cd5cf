package app.runtime;

/** An event that carries nothing and is ignored. */
public class NoopEvent {}
