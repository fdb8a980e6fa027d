/*
 * Checks that a memtext connection opened by ImportClassesRunner writes a defined class and object
 * to vetrol-uskat-classes.txt in the working directory when it closes. A second connection from
 * the same supplier and context must then read them back. The file is deleted before and after the
 * test, so each run starts without it and leaves nothing behind.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.junit.jupiter.api.Test;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.conn.impl.SkConnectionSupplier;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoFullObject;

/**
 * V13: the memtext connection keeps its classes and objects in <code>vetrol-uskat-classes.txt</code> of the working
 * directory (the pom runs this class in <code>target/memtext-wd</code>).
 */
class ImportClassesRunnerMemtextTest {

  @Test
  void v13_memtextConnectionKeepsClassesAndObjectsFromOneRunToTheNext()
      throws IOException {
    // The relative name resolves against the working directory, the same place the connection is
    // expected to write; making it absolute ties the existence checks and deletions to that one
    // file.
    Path file = Path.of( "vetrol-uskat-classes.txt" ).toAbsolutePath();
    // Deleting first means the later existence check proves that this run wrote the file, not an
    // earlier one.
    Files.deleteIfExists( file );
    SkConnectionSupplier supplier = new SkConnectionSupplier();
    IEclipseContext context = EclipseContextFactory.create();
    Skid skid = new Skid( "v13.Pump", "pump1" );
    try {
      ISkConnection conn = ImportClassesRunner.openMemtextConnection( supplier, context );
      assertTrue( conn.isOpen() );
      conn.coreApi().sysdescr().defineClass( new DtoClassInfo( "v13.Pump", "SkObject", new OptionSet() ) );
      DtoFullObject obj = DtoFullObject.createDtoFullObject( skid, conn.coreApi() );
      obj.attrs().setStr( "ts.Name", "Насос 1" );
      conn.coreApi().objService().defineObject( obj );
      // The assertion after this call expects the file to be present once the connection is
      // closed.
      conn.close();
      assertTrue( Files.exists( file ) );

      // Reopening with the same supplier and context must restore the class's parent id and the
      // object's ts.Name from the file.
      conn = ImportClassesRunner.openMemtextConnection( supplier, context );
      assertEquals( "SkObject", conn.coreApi().sysdescr().getClassInfo( "v13.Pump" ).dto().parentId() );
      assertEquals( "Насос 1", conn.coreApi().objService().get( skid ).attrs().getStr( "ts.Name" ) );
      conn.close();
    }
    finally {
      // The finally block disposes the context and removes the file even when an assertion fails.
      context.dispose();
      Files.deleteIfExists( file );
    }
  }

}
