/**
 * Gives the exported package a semantic version that importing OSGi bundles resolve against.
 */
@Version("1.0.0")
package org.apache.sling.commons.content.processing;

import org.osgi.annotation.versioning.Version;
