package com.c.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Universal Image Loader's MD5 disk-cache file-name generator under its shortened name. */
public class c extends Md5FileNameGenerator {
}
