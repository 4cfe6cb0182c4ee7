#!/bin/bash
# Unpacks the AARs copied to target/aars (and target/test-aars), puts their classes into target/classes
# (target/test-classes), patches copies of their resources for aapt v1 (BUILD-NOTES.md), runs aapt for the app's R
# and writes each AAR package's R with the fields its R.txt lists.
set -euo pipefail
cd "$(dirname "$0")/.."
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
T=target U=target/aar
rm -rf $U $T/generated-sources/r
mkdir -p $U $T/classes $T/test-classes $T/generated-sources/r
read -r -d '' PATCH <<'PL' || true
use File::Find; my $r=shift; my (@x,%m,%ids);
find(sub{push @x,$File::Find::name if /\.xml$/},$r);
sub rd{local(@ARGV,$/)=@_;<>}
for(@x){my $s=rd($_); $m{$1}=$2 while $s=~/<macro name="([^"]+)">(.*?)<\/macro>/sg}
for my $f(@x){my $s=rd($f); my $o=$s;
  $s=~s/\s*<macro name="[^"]+">.*?<\/macro>//sg;
  $s=~s/\@macro\/([\w.]+)/exists $m{$1}?$m{$1}:"\@macro\/$1"/ge;
  $s=~s/\s+android:lStar="[^"]*"//g;
  $s=~s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
  $s=~s/<id name=/<item type="id" name=/g; $s=~s/<\/id>/<\/item>/g;
  $s=~s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
  $s=~s/<attr\s+format="[^"]*"(\s+name="android:[^"]+")/<attr$1/g;
  $s=~s/<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  while($s=~/<item\b([^>]*)>/g){my $a=$1; $ids{$1}=1 if $a=~/type="id"/ && $a=~/name="([^"]+)"/}
  if($s ne $o){open my $h,'>',$f or die; print $h $s}}
my @n; if(open my $t,'<',"$r/../R.txt"){while(<$t>){push @n,$1 if /^int id (\S+) / && !$ids{$1}}}
if(@n){mkdir "$r/values"; open my $h,'>',"$r/values/zz_rtxt_ids.xml" or die;
  print $h "<resources>\n",(map {"<item type=\"id\" name=\"$_\"/>\n"} @n),"</resources>\n"}
PL
read -r -d '' RGEN <<'PL' || true
use File::Path 'make_path'; my ($app,$out,@specs)=@ARGV; my %v;
open my $a,'<',$app or die; while(<$a>){$v{"$2 $3"}=[$1,$4] if /^(int(?:\[\])?) (\w+) (\S+) (.*)$/}
for(@specs){my ($p,$fs)=split /=/; my %t;
  for my $f(split /,/,$fs){open my $h,'<',$f or die; while(<$h>){$t{$1}{$2}=1 if /^int(?:\[\])? (\w+) (\S+) /}}
  (my $d="$out/$p")=~s/\./\//g; make_path($d); open my $o,'>',"$d/R.java" or die;
  print $o "package $p;\n\npublic final class R {\n";
  for my $ty(sort keys %t){print $o "  public static final class $ty {\n";
    for(sort keys %{$t{$ty}}){my $e=$v{"$ty $_"} or next; print $o "    public static final $$e[0] $_ = $$e[1];\n"}
    print $o "  }\n"}
  print $o "}\n"}
PL
declare -A rtxt
res=()
for a in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -e "$a" ] || continue
  d=$U/$(basename "$a" .aar) out=$T/classes
  [[ $a == $T/test-aars/* ]] && out=$T/test-classes
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $T/classes ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -s "$d/R.txt" ] && rtxt[$p]+=,$d/R.txt
  [ -d "$d/res" ] || continue
  find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v([3-9][0-9]|[1-9][0-9]{2,})' -exec rm -rf {} +
  perl -e "$PATCH" "$d/res"
  res+=(-S "$d/res")
done
rm -rf $T/classes/module-info.class $T/classes/META-INF/versions $T/test-classes/module-info.class $T/test-classes/META-INF/versions
[ -d src/main/res ] && res=(-S src/main/res "${res[@]}")
[ -d src/main/assets ] && res+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J $T/generated-sources/r --extra-packages com.brasatix.theme_keyboard:com.brasatix.theme_keyboard.common -F $T/resources.ap_ --output-text-symbols $U
# AssetsProviderManager opens assets with openFd, which needs them stored uncompressed
[ -f src/main/old/AndroidManifest.xml ] && aapt package -f --auto-add-overlay -M src/main/old/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -0 ttf -0 txt -F $T/resources-old.ap_
specs=(); for p in "${!rtxt[@]}"; do specs+=("$p=${rtxt[$p]#,}"); done
perl -e "$RGEN" $U/R.txt $T/generated-sources/r "${specs[@]}"
cp=$T/classpath.txt
[ -f $cp ] && ! grep -q "^$PWD/$T/classes:" $cp && sed -i "1s|^|$PWD/$T/classes:|" $cp
exit 0
